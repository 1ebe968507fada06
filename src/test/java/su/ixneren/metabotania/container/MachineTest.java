/*
 * Opens each machine's container as an EntityPlayerMP and drives it through world ticks. The
 * essence generator turns mana into wisp essence of the filter's aspect. The manaSintezer puts vis
 * into a Thaumcraft casting wand at a mana cost per point. The mana charger fills a Botania mana
 * ring, and the tests also check the client GUI's bar width and the free charge the asgard item
 * gives. open() is the shared entry: it places the block at (0, 64, 0), right-clicks it and
 * returns the player's open container, whose slot numbers the tests then use.
 */
package su.ixneren.metabotania.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.blocks.BlockGeneratorEssence.TileGeneratorEssence;
import su.ixneren.metabotania.blocks.BlockManaSintezer.TileManaSintezer;
import su.ixneren.metabotania.client.gui.GuiManaCharger;
import su.ixneren.metabotania.proxy.CommonProxy;
import su.ixneren.metabotania.tile.TileManaCharger;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.config.ConfigItems;
import thaumcraft.common.items.ItemWispEssence;
import thaumcraft.common.items.wands.ItemWandCasting;

import vazkii.botania.common.item.ModItems;
import vazkii.botania.common.item.equipment.bauble.ItemManaRing;

class MachineTest {
    /**
     * Fields are set up per test instance, so each test gets its own world and a player at (1.5,
     * 64, 0.5), beside the block that open() places.
     */
    private final World world = TestMod.world();
    private final EntityPlayerMP player = TestMod.player(world, 1.5, 64, 0.5);

    /** Places the block, right-clicks it as the player and returns the container the server opened. */
    private Container open(Block block) {
        world.func_147465_d(0, 64, 0, block, 0, 3);
        block.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1F, 0.5F);
        assertTrue(player.field_71070_bA.func_75145_c(player));
        return player.field_71070_bA;
    }

    @Test
    void essenceGeneratorMakesTheFilteredEssence() {
        Container container = open(CommonProxy.blockGeneratorEssence);
        TileGeneratorEssence tile = (TileGeneratorEssence) world.func_147438_o(0, 64, 0);
        // Mana for two operations is stored, so the first tick can make at most two essences.
        int cost = MetaBotania.config.getMana_per_operation_generator_essence();
        tile.recieveMana(cost * 2);
        ItemStack filter = new ItemStack(ConfigItems.itemWispEssence);
        ((ItemWispEssence) ConfigItems.itemWispEssence).setAspects(filter, new AspectList().add(Aspect.FIRE, 1));
        // Slot 28 is the filter slot, and the aspect of the essence placed there decides the
        // aspect of what is made.
        container.func_75139_a(28).func_75215_d(filter);

        world.func_72939_s();
        ItemStack made = tile.func_70301_a(0);
        // The count is two, or less when the configured stack per operation is smaller: a limit of
        // 1 makes one essence.
        assertEquals(Math.min(2, MetaBotania.config.getCount_stack_operation_generator_essence()), made.field_77994_a);
        assertTrue(((ItemWispEssence) made.func_77973_b()).getAspects(made).aspects.containsKey(Aspect.FIRE));
        // The mana left is the cost times the operations not run: making 2 leaves 0, and making 1
        // leaves one cost.
        assertEquals(cost * (2 - made.field_77994_a), tile.getCurrentMana());

        // A new filter's essence starts its own stack instead of joining the fire one.
        ((ItemWispEssence) ConfigItems.itemWispEssence).setAspects(filter, new AspectList().add(Aspect.WATER, 1));
        tile.recieveMana(cost);
        world.func_72939_s();
        // The water essence is expected in slot 1, beside the fire stack in slot 0.
        assertTrue(((ItemWispEssence) made.func_77973_b()).getAspects(tile.func_70301_a(1)).aspects.containsKey(Aspect.WATER));
    }

    @Test
    void essenceGeneratorWithAsgardAndFullOutputMakesNoMana() {
        Container container = open(CommonProxy.blockGeneratorEssence);
        TileGeneratorEssence tile = (TileGeneratorEssence) world.func_147438_o(0, 64, 0);
        // Slots 0 to 26 and slot 27 are all filled with the asgard item, so no output slot is left
        // free.
        for (int i = 0; i < 27; i++) container.func_75139_a(i).func_75215_d(new ItemStack(CommonProxy.asgard));
        container.func_75139_a(27).func_75215_d(new ItemStack(CommonProxy.asgard));
        for (int t = 0; t < 10; t++) world.func_72939_s();
        // Ten ticks with asgard present and no room leave the mana at 0.
        assertEquals(0, tile.getCurrentMana());
    }

    @Test
    void wandChargerPutsVisIntoAWandForMana() {
        Container container = open(CommonProxy.manaSintezer);
        TileManaSintezer tile = (TileManaSintezer) world.func_147438_o(0, 64, 0);
        // The tile is filled to its maximum, so the first tick's charge is not short of mana.
        tile.recieveMana(tile.getMaxMana());
        ItemWandCasting wand = new ItemWandCasting();
        ItemStack stack = new ItemStack(wand);
        container.func_75139_a(0).func_75215_d(stack);

        world.func_72939_s();
        int vis = vis(wand, tile.func_70301_a(0));
        assertTrue(vis > 0);
        // Each vis point costs the configured mana, so full minus vis times cost must be what
        // remains.
        assertEquals(tile.getMaxMana() - vis * MetaBotania.config.getMana_per_one_aspect_sintezer(), tile.getCurrentMana());
    }

    /**
     * Sums the vis in the wand stack across all primal aspects, so the tests compare one total
     * rather than values per aspect.
     */
    private static int vis(ItemWandCasting wand, ItemStack stack) {
        int vis = 0;
        for (Aspect aspect : Aspect.getPrimalAspects()) vis += wand.getVis(stack, aspect);
        return vis;
    }

    @Test
    void wandChargerSpendsNoMoreThanItHolds() {
        Container container = open(CommonProxy.manaSintezer);
        TileManaSintezer tile = (TileManaSintezer) world.func_147438_o(0, 64, 0);
        int cost = MetaBotania.config.getMana_per_one_aspect_sintezer();
        // Enough mana for ten points plus half of an eleventh: with a cost of 100 that is 1050.
        tile.recieveMana(10 * cost + cost / 2);
        ItemWandCasting wand = new ItemWandCasting();
        container.func_75139_a(0).func_75215_d(new ItemStack(wand));

        world.func_72939_s();
        // Exactly 10 vis are added and the unused half cost stays in the tile, for example 50 out
        // of 1050.
        assertEquals(10, vis(wand, tile.func_70301_a(0)));
        assertEquals(cost / 2, tile.getCurrentMana());
    }

    @Test
    void manaChargerFillsAManaItemAndAsgardMakesItFree() {
        Container container = open(CommonProxy.blockmanacharger);
        TileManaCharger tile = (TileManaCharger) world.func_147438_o(0, 64, 0);
        tile.recieveMana(tile.getMaxMana());
        ItemManaRing ring = (ItemManaRing) ModItems.manaRing;
        container.func_75139_a(0).func_75215_d(new ItemStack(ring));

        world.func_72939_s();
        int charged = ring.getMana(tile.func_70301_a(0));
        assertTrue(charged > 0);
        // The tile's mana falls by the charged amount times the configured per-operation value.
        assertEquals(tile.getMaxMana() - charged * MetaBotania.config.getMana_per_operation_charger(), tile.getCurrentMana());

        // The GUI the client opened draws its bar from the tile's mana: 150 pixels at full.
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        assertInstanceOf(GuiManaCharger.class, screen);
        screen.field_146297_k = Minecraft.func_71410_x();
        screen.func_73863_a(0, 0, 0);
        // The first drawLog entry that starts with gradient is split on spaces, and the difference
        // between fields 3 and 1 is taken as the bar width.
        String[] bar = screen.drawLog.stream().filter(l -> l.startsWith("gradient")).findFirst().get().split(" ");
        // The width is truncated by the int cast: a tile at 40% full expects (int) (150 * 0.4) =
        // 60 pixels.
        assertEquals((int) (150f * tile.getCurrentMana() / tile.getMaxMana()), Integer.parseInt(bar[3]) - Integer.parseInt(bar[1]));

        // Receiving minus the maximum is how the test drains the tile before putting the asgard
        // item in slot 9.
        tile.recieveMana(-tile.getMaxMana());
        container.func_75139_a(9).func_75215_d(new ItemStack(CommonProxy.asgard));
        // The loop runs for the configured cooldown plus one tick, since i goes from 0 to the
        // cooldown inclusive.
        for (int i = 0; i <= MetaBotania.config.getCd_operation_charger(); i++) world.func_72939_s();
        // The ring gains the asgard transfer amount on top of what it had, capped at its maximum:
        // 300 + 1000 with a max of 500 gives 500.
        assertEquals(Math.min(charged + MetaBotania.config.getMana_transfer_operation_charger_with_asgard(), ring.getMaxMana(null)),
            ring.getMana(tile.func_70301_a(0)));
        // The asgard charge cost the tile nothing, so it stays at 0.
        assertEquals(0, tile.getCurrentMana());
    }
}
