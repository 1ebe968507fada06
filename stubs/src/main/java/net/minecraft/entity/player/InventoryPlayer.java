// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.InventoryPlayer: 36 main slots then 4 armour slots.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryPlayer implements IInventory {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public ItemStack[] field_70460_b = new ItemStack[4];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer p) { field_70458_d = p; }

    public ItemStack func_70448_g() { return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a[field_70461_c] : null; }


    /** Ticks every stack in the main slots (the item's onUpdate). */
    public void func_70429_k() {
        // Only main slots tick, whereas Forge's version also calls each armour item's onArmorTick.
        for (int i = 0; i < field_70462_a.length; i++)
            if (field_70462_a[i] != null) field_70462_a[i].func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, field_70461_c == i);
    }

    public int func_70302_i_() { return 40; }
    public ItemStack func_70301_a(int i) { return i < 36 ? field_70462_a[i] : field_70460_b[i - 36]; }
    public void func_70299_a(int i, ItemStack s) { if (i < 36) field_70462_a[i] = s; else field_70460_b[i - 36] = s; }

    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = func_70301_a(i);
        if (s == null) return null;
        if (s.field_77994_a <= n) { func_70299_a(i, null); return s; }
        return s.func_77979_a(n);
    }

    public ItemStack func_70304_b(int i) { ItemStack s = func_70301_a(i); func_70299_a(i, null); return s; }
    public String func_145825_b() { return "container.inventory"; }
    public boolean func_145818_k_() { return false; }
    public int func_70297_j_() { return 64; }
    /**
     * Empty here, whereas Minecraft's marks the inventory changed.
     */
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer p) { return !field_70458_d.field_70128_L && p.func_70068_e(field_70458_d) <= 64; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}
