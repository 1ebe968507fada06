// Stand-in for Minecraft 1.7.10's net.minecraft.entity.projectile.EntityThrowable: a small entity that flies by its
// motion each tick, slowed by drag and pulled by gravity.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityThrowable extends Entity {
    public EntityThrowable(World w) {
        super(w);
        func_70105_a(0.25F, 0.25F);
    }

    protected void func_70088_a() {}

    protected float func_70185_h() { return 0.03F; }

    /**
     * No collision or water drag here, unlike Minecraft's.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
        field_70159_w *= 0.99;
        field_70181_x = field_70181_x * 0.99 - func_70185_h();
        field_70179_y *= 0.99;
    }

    public void func_70014_b(NBTTagCompound tag) {}
    public void func_70037_a(NBTTagCompound tag) {}
}
