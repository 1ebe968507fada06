// Stand-in for Minecraft 1.7.10's net.minecraft.entity.item.EntityItem: a stack lying in the world, falling and aging.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    public int field_70292_b, field_145804_b;
    public float field_70290_d = (float) (Math.random() * Math.PI * 2);
    private int health = 5;
    private ItemStack stack;

    public EntityItem(World w) {
        super(w);
        func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World w, double x, double y, double z) {
        this(w);
        func_70107_b(x, y, z);
        field_70177_z = (float) (Math.random() * 360);
        field_70159_w = Math.random() * 0.2 - 0.1;
        field_70181_x = 0.2;
        field_70179_y = Math.random() * 0.2 - 0.1;
    }

    public EntityItem(World w, double x, double y, double z, ItemStack s) {
        this(w, x, y, z);
        stack = s;
    }

    protected void func_70088_a() {}

    public ItemStack func_92059_d() { return stack; }

    public void func_70071_h_() {
        if (stack == null || stack.field_77994_a <= 0) { func_70106_y(); return; }
        super.func_70071_h_();
        if (field_145804_b > 0) field_145804_b--;
        field_70181_x -= 0.04;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // Ground friction is fixed at 0.588 (0.6 × 0.98), whereas Minecraft's uses the
        // slipperiness of the block below.
        double f = field_70122_E ? 0.588 : 0.98;
        field_70159_w *= f;
        field_70181_x *= 0.98;
        field_70179_y *= f;
        if (field_70122_E) field_70181_x *= -0.5;
        // Uses a fixed 6000-tick age limit, whereas Forge uses the stack's lifespan and posts an
        // expire event, and stacks never merge here.
        if (++field_70292_b >= 6000) func_70106_y();
    }

    public boolean func_70097_a(DamageSource src, float amount) {
        if (field_70170_p.field_72995_K) return false;
        health -= (int) amount;
        if (health <= 0) func_70106_y();
        return false;
    }

    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74777_a("Health", (short) health);
        tag.func_74777_a("Age", (short) field_70292_b);
        if (stack != null) tag.func_74782_a("Item", stack.func_77955_b(new NBTTagCompound()));
    }

    protected void func_70037_a(NBTTagCompound tag) {
        health = tag.func_74765_d("Health");
        field_70292_b = tag.func_74765_d("Age");
        stack = ItemStack.func_77949_a(tag.func_74775_l("Item"));
        if (stack == null) func_70106_y();
    }
}
