/*
 * For each index of the configured manaRingCap array, looks up the ring registered as
 * metaManaRing_<index>. It checks the ring's max mana, that a quarter charge shows as 0.25, and
 * the name that func_77657_g returns.
 */
package su.ixneren.metabotania.common.items.manaRing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;

class ItemMetaManaRingTest {

    @Test
    void oneRingPerConfiguredCapacity() {
        TestMod.world();
        int[] caps = MetaBotaniaConfig.meta_mana_ring.manaRingCap;
        for (int i = 0; i < caps.length; i++) {
            ItemMetaManaRing ring = (ItemMetaManaRing) GameRegistry.findItem("metabotania", "metaManaRing_" + i);
            ItemStack stack = new ItemStack(ring);
            assertEquals(caps[i], ring.getMaxMana(stack));
            // caps[i] / 4 is integer division: a cap of 1000 adds 250, which is the 0.25 fraction
            // checked next.
            ring.addMana(stack, caps[i] / 4);
            assertEquals(0.25F, ring.getManaFractionForDisplay(stack), 1e-6);
            assertEquals("item.MetaBotania:metaManaRing_" + i, ring.func_77657_g(stack));
        }
    }
}
