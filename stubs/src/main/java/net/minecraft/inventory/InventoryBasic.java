// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.InventoryBasic: a plain inventory of n slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
    private final String title;
    private final boolean custom;
    private final ItemStack[] slots;

    public InventoryBasic(String title, boolean custom, int size) { this.title = title; this.custom = custom; slots = new ItemStack[size]; }

    public int func_70302_i_() { return slots.length; }
    public ItemStack func_70301_a(int i) { return slots[i]; }
    public void func_70299_a(int i, ItemStack s) { slots[i] = s; }

    public ItemStack func_70298_a(int i, int n) {
        ItemStack s = slots[i];
        if (s == null) return null;
        if (s.field_77994_a <= n) { slots[i] = null; return s; }
        return s.func_77979_a(n);
    }

    public ItemStack func_70304_b(int i) { ItemStack s = slots[i]; slots[i] = null; return s; }
    public String func_145825_b() { return title; }
    public boolean func_145818_k_() { return custom; }
    public int func_70297_j_() { return 64; }
    /**
     * Nothing happens here, and the stub has no listeners; in the game, setting or taking a stack
     * also calls this, and it notifies the inventory's registered listeners.
     */
    public void func_70296_d() {}
    public boolean func_70300_a(EntityPlayer p) { return true; }
    public void func_70295_k_() {}
    public void func_70305_f() {}
    public boolean func_94041_b(int i, ItemStack s) { return true; }
}
