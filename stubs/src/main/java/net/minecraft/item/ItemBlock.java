// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemBlock: the item of a block, placing it on use.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block b) { field_150939_a = b; }

    public int func_77647_b(int damage) { return 0; }
    public String func_77667_c(ItemStack s) { return field_150939_a.func_149739_a(); }
    public String func_77658_a() { return field_150939_a.func_149739_a(); }
    public IIcon func_77617_a(int damage) { return field_150939_a.func_149691_a(1, damage); }
    public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
    public void func_150895_a(Item item, CreativeTabs tab, List list) { field_150939_a.func_149666_a(item, tab, list); }

    public boolean func_77648_a(ItemStack s, EntityPlayer p, World w, int x, int y, int z, int side, float hx, float hy, float hz) {
        if (s.field_77994_a <= 0) return false;
        // Only air counts as free space in this stub; the game also places into snow layers,
        // vines, tall grass and other replaceable blocks, and checks the player's edit rights
        // first.
        if (!w.func_147439_a(x, y, z).isAir(w, x, y, z)) {
            int[] o = {0, -1, 0, 0, 1, 0, 0, 0, -1, 0, 0, 1, -1, 0, 0, 1, 0, 0};
            x += o[side * 3]; y += o[side * 3 + 1]; z += o[side * 3 + 2];
            if (!w.func_147439_a(x, y, z).isAir(w, x, y, z)) return false;
        }
        if (!w.func_147465_d(x, y, z, field_150939_a, func_77647_b(s.func_77960_j()), 3)) return false;
        s.field_77994_a--;
        return true;
    }
}
