// Stand-in for Minecraft 1.7.10's net.minecraft.entity.EntityLiving: a mob with equipment slots.
package net.minecraft.entity;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    private final ItemStack[] equipment = new ItemStack[5];

    public EntityLiving(World w) { super(w); }

    public ItemStack func_70694_bm() { return equipment[0]; }
    public ItemStack func_71124_b(int slot) { return equipment[slot]; }
    public void func_70062_b(int slot, ItemStack s) { equipment[slot] = s; }
    public ItemStack[] func_70035_c() { return equipment; }
}
