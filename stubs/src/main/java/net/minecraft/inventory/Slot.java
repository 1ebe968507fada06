// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Slot: one inventory slot in a container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
    private final int field_75225_a;
    public final IInventory field_75224_c;
    public int field_75222_d, field_75223_e, field_75221_f;

    public Slot(IInventory inv, int index, int x, int y) { field_75224_c = inv; field_75225_a = index; field_75223_e = x; field_75221_f = y; }

    public ItemStack func_75211_c() { return field_75224_c.func_70301_a(field_75225_a); }
    public boolean func_75216_d() { return func_75211_c() != null; }
    public void func_75215_d(ItemStack s) { field_75224_c.func_70299_a(field_75225_a, s); func_75218_e(); }
    public void func_75218_e() { field_75224_c.func_70296_d(); }
    public int func_75219_a() { return field_75224_c.func_70297_j_(); }
    public boolean func_75214_a(ItemStack s) { return true; }
}
