/*
 * Builds two meta mana pools, fills one to its cap, and puts a tier-1 meta spark on each. One tick
 * must move exactly the configured spark rate from the full pool to the empty one. A mana charger
 * placed nearby then takes some mana, while the total over both pools and the charger still equals
 * one cap. Breaking the receiving pool must kill its spark and drop it as an item of the same
 * tier.
 */
package su.ixneren.metabotania.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.handler.RegisterBlocks;
import su.ixneren.metabotania.common.handler.RegisterItems;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;
import su.ixneren.metabotania.proxy.CommonProxy;
import su.ixneren.metabotania.tile.TileManaCharger;

class EntityMetaSparkTest {
    /**
     * TIER is both the spark item's damage value and the index into sparkTransferRate.
     */
    static final int Y = 64, TIER = 1;

    @Test
    void sparksMoveManaAtTheirRateAndFeedTheCharger() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world, 0, Y + 1, 2);
        world.func_147465_d(0, Y, 0, RegisterBlocks.metaManaPool, 0, 3);
        world.func_147465_d(3, Y, 0, RegisterBlocks.metaManaPool, 0, 3);
        TileMetaManaPool full = (TileMetaManaPool) world.func_147438_o(0, Y, 0), empty = (TileMetaManaPool) world.func_147438_o(3, Y, 0);
        full.receiveMana(full.manaCap);
        // One stack of two sparks serves both placements.
        ItemStack sparks = new ItemStack(RegisterItems.metaSpark, 2, TIER);
        assertTrue(RegisterItems.metaSpark.func_77648_a(sparks, player, world, 0, Y, 0, 1, 0, 0, 0));
        assertTrue(RegisterItems.metaSpark.func_77648_a(sparks, player, world, 3, Y, 0, 1, 0, 0, 0));
        assertNotNull(empty.getAttachedSpark());

        int rate = MetaBotaniaConfig.meta_spark.sparkTransferRate[TIER];
        world.func_72939_s();
        // With one pool empty and the other full, a single tick moves exactly one rate's worth: a
        // rate of 1000 leaves the empty pool at 1000 and the full one at cap - 1000.
        assertEquals(rate, empty.getCurrentlyMana());
        assertEquals(full.manaCap - rate, full.getCurrentlyMana());

        world.func_147465_d(1, Y, 3, CommonProxy.blockmanacharger, 0, 3);
        TileManaCharger charger = (TileManaCharger) world.func_147438_o(1, Y, 3);
        world.func_72939_s();
        assertTrue(charger.getMana() > 0);
        // Total mana is kept across the three holders, within 1e-3 for double rounding.
        assertEquals(full.manaCap, full.getCurrentlyMana() + empty.getCurrentlyMana() + charger.getMana(), 1e-3);

        // With its pool gone the spark drops as its item, tier kept.
        EntityMetaSpark spark = (EntityMetaSpark) empty.getAttachedSpark();
        world.func_147468_f(3, Y, 0);
        world.func_72939_s();
        assertTrue(spark.field_70128_L);
        assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
            && ((EntityItem) e).func_92059_d().func_77973_b() == RegisterItems.metaSpark && ((EntityItem) e).func_92059_d().func_77960_j() == TIER));
    }
}
