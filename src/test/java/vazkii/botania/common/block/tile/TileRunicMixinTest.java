/*
 * Drives a rune altar through its updates. Dropped resource items are taken in, while the
 * livingrock and an item dropped after the first pickup stay. Received mana is capped at the
 * amount needed, description packets are limited, and a meta spark spawned above becomes the
 * attached spark.
 */
package vazkii.botania.common.block.tile;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.common.entity.EntityMetaSpark;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

class TileRunicMixinTest {
    World world = TestMod.world();
    /**
     * Counts description-packet requests made by the overriding altar below.
     */
    int sent;

    EntityItem drop(ItemStack stack) {
        EntityItem item = new EntityItem(world, 0.5, 64.2, 0.5, stack);
        world.func_72838_d(item);
        return item;
    }

    @Test
    void takesItemsClampsManaTakesSparkAndLimitsUpdates() {
        world.func_147465_d(0, 64, 0, ModBlocks.runeAltar, 0, 3);
        TileRuneAltar altar = new TileRuneAltar() {
            // Returns null so no packet is built; only the request is counted.
            public Packet func_145844_m() {
                sent++;
                return null;
            }
        };
        world.func_147455_a(0, 64, 0, altar);
        ISparkAttachable attachable = (ISparkAttachable) (Object) altar;
        EntityItem rock = drop(new ItemStack(Item.func_150898_a(ModBlocks.livingrock)));
        for (int meta : new int[] {0, 23, 1}) drop(new ItemStack(ModItems.manaResource, 1, meta));
        altar.func_145845_h();
        // 5200 is the total expected for the three dropped resource items; the altar's own lookup
        // decides it.
        assertEquals(5200, altar.manaToGet);
        assertFalse(rock.field_70128_L);
        EntityItem late = drop(new ItemStack(ModItems.manaResource, 1, 0));
        altar.func_145845_h();
        assertFalse(late.field_70128_L);
        // 9000 is over the 5200 needed, so stored mana stops at 5200 and no space is left.
        altar.recieveMana(9000);
        assertEquals(5200, altar.getCurrentMana());
        assertEquals(0, attachable.getAvailableSpaceForMana());
        // With the two updates above this makes 25 updates in all (one, one, then i from 2 to 24),
        // yet only three packets are expected.
        for (int i = 2; i < 25; i++) altar.func_145845_h();
        assertEquals(3, sent);
        assertNull(attachable.getAttachedSpark());
        EntityMetaSpark spark = new EntityMetaSpark(world);
        // One block above the altar, where the spark is expected to find it.
        spark.func_70107_b(0.5, 65.2, 0.5);
        world.func_72838_d(spark);
        assertSame(spark, attachable.getAttachedSpark());
    }
}
