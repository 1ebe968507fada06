// Stand-in for Minecraft 1.7.10's net.minecraft.init.Blocks: the vanilla blocks callers use, registered
// (with their item blocks) as "minecraft:<name>".
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBeacon;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

/**
 * Only air, stone, dirt, glass and beacon are registered in this stub, unlike the game, which
 * registers every vanilla block.
 */
public class Blocks {
    public static final Block field_150350_a = reg(0, "air", new BlockAir() {}, false);
    public static final Block field_150348_b = reg(1, "stone", new Block(Material.field_151576_e) {}.func_149711_c(1.5F).func_149752_b(10F), true);
    public static final Block field_150346_d = reg(3, "dirt", new Block(Material.field_151578_c) {}.func_149711_c(0.5F), true);
    public static final Block field_150359_w = reg(20, "glass", new Block(Material.field_151592_s) {}.func_149711_c(0.3F), true);
    public static final Block field_150461_bJ = reg(138, "beacon", new BlockBeacon(), true);

    private static Block reg(int id, String name, Block b, boolean item) {
        b.func_149663_c(name).func_149658_d(name);
        Block.field_149771_c.func_148756_a(id, name, b);
        if (item) Item.field_150901_e.func_148756_a(id, name, new ItemBlock(b));
        return b;
    }

    /** Makes sure the vanilla blocks are registered. */
    public static void init() {}
}
