/*
 * Checks the mod name that the Waila item tooltip handler reports: certain metadata of Botania's
 * spark, spreader and pool report MetaBotania, lower metadata report Botania, and a vanilla block
 * reports Minecraft.
 */
package mcp.mobius.waila.handlers.nei;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;

import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

class MixinTooltipHandlerWailaTest {

    String modLine(Item item, int meta) {
        // The handler gets a null GUI, zero mouse coordinates and an empty list, and adds its
        // lines to that list.
        List<String> tip = new TooltipHandlerWaila().handleItemTooltip(null, new ItemStack(item, 1, meta), 0, 0, new ArrayList<>());
        // The mod name is read from the last tooltip line, after a four-character prefix.
        return tip.get(tip.size() - 1).substring(4);
    }

    @Test
    void metaSparksSpreadersAndPoolsShowMetaBotania() {
        // Called only for its setup; the world it returns is not used.
        TestMod.world();
        Item spreader = Item.func_150898_a(ModBlocks.spreader), pool = Item.func_150898_a(ModBlocks.pool);
        assertEquals("MetaBotania", modLine(ModItems.spark, 1));
        assertEquals("MetaBotania", modLine(spreader, 4));
        assertEquals("MetaBotania", modLine(pool, 5));
        assertEquals("Botania", modLine(ModItems.spark, 0));
        assertEquals("Botania", modLine(spreader, 3));
        assertEquals("Botania", modLine(pool, 3));
        // The vanilla block reports Minecraft even with a metadata of 4.
        assertEquals("Minecraft", modLine(Item.func_150898_a(Blocks.field_150348_b), 4));
    }
}
