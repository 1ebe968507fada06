/*
 * Summons bosses by sneaking and right-clicking a beacon at (0, 100, 0) with a summon item, sent
 * through the Forge event bus as a PlayerInteractEvent, and checks what spawns. setUp swaps
 * MetaBotania.config for a fresh ConfigMetaBotania, and tearDown restores the saved one, so each
 * test's config edits stay local. The tests cover an ExMachine whose every setting comes from one
 * index of the config arrays, and a custom Gaia killed by the KillGaiaItem sword with its cooldown
 * and extra drops. They also cover a Flugel that spawns only when the space around the beacon is
 * empty.
 */
package su.ixneren.metabotania.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.items.KillGaiaItem;

class BossTest {
    static final int X = 0, Y = 100, Z = 0;
    /**
     * Holds the config object that was in place before the test, so tearDown can put it back.
     */
    ConfigMetaBotania saved;
    World world;
    EntityPlayerMP player;

    @BeforeEach
    void setUp() {
        world = TestMod.world();
        player = TestMod.player(world, X + 2, Y, Z);
        saved = MetaBotania.config;
        // This is a new instance, so each test starts from ConfigMetaBotania's defaults and
        // changes only what it sets.
        MetaBotania.config = new ConfigMetaBotania();
        // The beacon is the target of every summon, and each test places the block below it
        // itself.
        world.func_147465_d(X, Y, Z, Blocks.field_150461_bJ, 0, 3);
    }

    @AfterEach
    void tearDown() {
        MetaBotania.config = saved;
    }

    /** Right-clicks the beacon sneaking with the stack, through the event bus, and returns the bosses then in the world. */
    <T> List<T> click(ItemStack held, Class<T> boss) {
        // The stack object goes straight into the current hotbar index of the inventory array,
        // which is why the tests can read its shrunken count afterwards.
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = held;
        // Sneaking is set before the event is posted, because these summons are made sneaking.
        player.func_70095_a(true);
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, X, Y, Z, 1, world));
        // The search covers a 40-block cube centred on the beacon, so the list also includes
        // bosses spawned by earlier clicks.
        return world.func_72872_a(boss, AxisAlignedBB.func_72330_a(X - 20, Y - 20, Z - 20, X + 20, Y + 20, Z + 20));
    }

    static ItemStack stack(Block block, int n) {
        return new ItemStack(Item.func_150898_a(block), n, 0);
    }

    @Test
    void summonTakesEveryValueFromItsIndex() {
        ConfigMetaBotania c = MetaBotania.config;
        // Index 0 and index 1 carry different values in every array, so the spawned boss's stats
        // show which index the summon used.
        c.setItem_summon_exmachine(new String[]{"minecraft:glass@0", "minecraft:dirt@0"});
        c.setName_and_meta_block_summon_exmachine(new String[]{"minecraft:stone@0", "minecraft:stone@2"});
        c.setBase_hp_exmachine(new double[]{10, 300});
        c.setHp_per_player_exmachine(new double[]{10, 200});
        c.setKnockback_resistance_exmachine(new double[]{0, 0.75});
        c.setArmor_exmachine(new int[]{0, 5});
        c.setDamage_exmachine(new String[]{"1:1", "80:50"});
        c.setChance_absolute_damage_exmachine(new int[]{0, 0});
        c.setCan_drop_base_items_exmachine(new boolean[]{true, true});
        c.setDrop_exmachine(new String[][]{{}, {}});
        ItemStack held = stack(Blocks.field_150346_d, 2);

        // With metadata 0 the block below does not match the held item's entry, so nothing spawns
        // and the stack keeps both items.
        world.func_147465_d(X, Y - 1, Z, Blocks.field_150348_b, 0, 3);
        assertTrue(click(held, EntityExMachine.class).isEmpty(), "wrong block meta: nothing spawns");
        assertEquals(2, held.field_77994_a);

        // With metadata 2 the block matches, and the summon uses index 1, as getHard() returning 1
        // confirms.
        world.func_147465_d(X, Y - 1, Z, Blocks.field_150348_b, 2, 3);
        List<EntityExMachine> bosses = click(held, EntityExMachine.class);
        assertEquals(1, bosses.size());
        assertEquals(1, held.field_77994_a, "one summon item used up");
        EntityExMachine boss = bosses.get(0);
        assertEquals(1, boss.getHard());
        assertEquals(500F, boss.func_110138_aP(), "base 300 + 200 for the one player in the arena");
        assertEquals(500F, boss.func_110143_aJ());
        // A knockback resistance of 0.75 and armor of 5 are also the index-1 values.
        assertEquals(0.75, boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111126_e(), 1e-9);
        assertEquals(5, boss.func_70658_aO());

        // A 1000-point hit is capped at the normal 50, then armor 5 takes a fifth: 40.
        boss.func_70097_a(DamageSource.func_76365_a(player), 1000F);
        // That 40-point hit takes health from 500 to 500 - 40 = 460.
        assertEquals(460F, boss.func_110143_aJ(), 1e-3);
    }

    @Test
    void slayerKillsCustomGaiaWithCooldownAndExtraDrops() {
        ConfigMetaBotania c = MetaBotania.config;
        // Index 0 settings: one configured drop, no base drops, a double-drop chance of -1 and an
        // additional-drop chance of 100. So the only items expected are the configured drop and
        // the sword's extra one.
        c.setDrop_gaia(new String[][]{{"minecraft:glass@0@3@100"}});
        c.setCan_drop_base_items_gaia(new boolean[]{false});
        c.setChance_double_drop_kill_gaia(new int[]{-1});
        c.setChance_additional_drop_kill_gaia(new int[]{100});
        c.setAdditional_drop_kill_gaia(new String[][]{{"minecraft:dirt@0@2"}});
        world.func_147465_d(X, Y - 1, Z, Blocks.field_150348_b, 0, 3);
        // The sword is looked up in the item registry by its Botania:KillGaiaItem name.
        ItemStack sword = new ItemStack((Item) Item.field_150901_e.func_82594_a("Botania:KillGaiaItem"), 1, 0);
        player.getEntityData().func_82580_o("InstantDelay");

        // The summon click uses an ordinary one-item block stack, and the sword goes into the hand
        // only afterwards.
        CustomGaiaEntity gaia = click(stack(Blocks.field_150348_b, 1), CustomGaiaEntity.class).get(0);
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = sword;
        // A 5-point hit with the sword in hand is enough to bring the custom Gaia's health to 0.
        gaia.func_70097_a(DamageSource.func_76365_a(player), 5F);

        assertEquals(0F, gaia.func_110143_aJ());
        assertTrue(KillGaiaItem.hasDelay(player));
        // Counts dropped items across the same 40-block cube and sums the stack sizes, so a stack
        // split in two still counts in full.
        int glass = 0, dirt = 0;
        for (Object o : world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(X - 20, Y - 20, Z - 20, X + 20, Y + 20, Z + 20))) {
            ItemStack s = ((EntityItem) o).func_92059_d();
            if (s.func_77973_b() == Item.func_150898_a(Blocks.field_150359_w)) glass += s.field_77994_a;
            if (s.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d)) dirt += s.field_77994_a;
        }
        assertEquals(3, glass, "the config drop, once");
        assertEquals(2, dirt, "the sword's extra drop");
        List<String> tooltip = new ArrayList<>();
        sword.func_77973_b().func_77624_a(sword, player, tooltip, false);
        // The first tooltip line shows the full configured cooldown in seconds, since no tick has
        // passed since the kill.
        assertEquals("Recharging: " + c.getCd_user_kill_gaia() + " s left", tooltip.get(0));

        // During the cooldown the sword's hit is cancelled outright.
        List<CustomGaiaEntity> bosses = click(stack(Blocks.field_150348_b, 1), CustomGaiaEntity.class);
        // The second Gaia is at index 1, because the search still finds the first one at zero
        // health.
        CustomGaiaEntity second = bosses.get(1);
        float full = second.func_110143_aJ();
        player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = sword;
        assertFalse(second.func_70097_a(DamageSource.func_76365_a(player), 5F));
        assertEquals(full, second.func_110143_aJ());
    }

    @Test
    void flugelNeedsAnEmptySphere() {
        world.func_147465_d(X, Y - 1, Z, Blocks.field_150348_b, 0, 3);
        // This extra block sits inside the sphere that must be empty, so the summon fails and both
        // items stay in the stack.
        world.func_147465_d(X + 3, Y + 2, Z, Blocks.field_150348_b, 0, 3);
        ItemStack glass = stack(Blocks.field_150359_w, 2);
        assertTrue(click(glass, EntityFlugel.class).isEmpty(), "a block 4 away inside radius 5");
        assertEquals(2, glass.field_77994_a);

        // Once the block is removed, the same click spawns one Flugel and uses up one item.
        world.func_147468_f(X + 3, Y + 2, Z);
        assertEquals(1, click(glass, EntityFlugel.class).size());
        assertEquals(1, glass.field_77994_a);
    }
}
