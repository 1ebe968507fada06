/*
 * Puts a mana generator (damage value 1), an empty tablet, a full tablet and a ring in a bauble
 * slot on a test player, then runs one entity update of the world. It expects the config's *_1
 * transfer split evenly between the two items with room. A second update inside a very long
 * cooldown must add nothing, and the shared config's cooldown is put back afterwards.
 */
package su.ixneren.metabotania.items;

import static org.junit.jupiter.api.Assertions.assertEquals;

import baubles.api.BaublesApi;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;

import vazkii.botania.common.item.ItemManaTablet;
import vazkii.botania.common.item.ModItems;

class GeneratorManaTest {

    @Test
    void fillsInventoryAndBaubleManaItemsSplitAfterCooldown() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world, 0, 64, 0);
        int cd = MetaBotania.config.getGenerator_mana_cd_1();
        // The cooldown is raised so the second update falls inside it. The old value is saved
        // first because the config is static and shared with other tests.
        MetaBotania.config.setGenerator_mana_cd_1(1000000);
        try {
            ItemStack tablet = new ItemStack(ModItems.manaTablet), ring = new ItemStack(ModItems.manaRing), full = new ItemStack(ModItems.manaTablet);
            ItemManaTablet.setMana(full, ItemManaTablet.MAX_MANA);
            player.field_71071_by.field_70462_a[0] = new ItemStack(GameRegistry.findItem("Botania", "GeneratorMana"), 1, 1);
            player.field_71071_by.field_70462_a[1] = tablet;
            player.field_71071_by.field_70462_a[2] = full;
            BaublesApi.getBaubles(player).func_70299_a(1, ring);
            world.func_72939_s();
            // This is integer halving: a transfer of 1001 would give each receiver 500. The split
            // is two ways, tablet and ring, since the full tablet has no room.
            int half = MetaBotania.config.getGenerator_mana_transfer_1() / 2;
            assertEquals(half, ((ItemManaTablet) ModItems.manaTablet).getMana(tablet));
            assertEquals(half, ((ItemManaTablet) ModItems.manaRing).getMana(ring));
            world.func_72939_s();
            assertEquals(half, ((ItemManaTablet) ModItems.manaTablet).getMana(tablet));
        } finally {
            MetaBotania.config.setGenerator_mana_cd_1(cd);
        }
    }
}
