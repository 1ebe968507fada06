// Stand-in for Minecraft 1.7.10's net.minecraft.entity.Entity (with Forge's getEntityData): position, motion,
// box, moving with block collisions, NBT and item drops.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {

    public World field_70170_p;
    protected DataWatcher field_70180_af;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70142_S, field_70137_T, field_70136_U;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E, field_70128_L, field_70145_X;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F, field_70129_M, field_70143_R;
    public int field_70173_aa;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    /**
     * Sneaking is a plain field here, whereas Minecraft keeps it as a flag bit in the watcher's id
     * 0 byte.
     */
    private boolean sneaking;
    private NBTTagCompound customEntityData;

    public Entity(World w) {
        field_70170_p = w;
        field_70180_af = new DataWatcher(this);
        func_70107_b(0, 0, 0);
        // No watcher ids are registered before entityInit here, whereas Minecraft's Entity
        // registers ids 0 and 1 first, so a subclass that reuses those ids would throw there.
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound tag);
    protected abstract void func_70014_b(NBTTagCompound tag);


    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    /**
     * Re-centres the box on the current position, whereas Minecraft's setSize keeps the box's min
     * corner and only extends its max sides.
     */
    protected void func_70105_a(float w, float h) {
        field_70130_N = w; field_70131_O = h;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x; field_70163_u = y; field_70161_v = z;
        float w = field_70130_N / 2F;
        field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        field_70169_q = field_70142_S = x; field_70167_r = field_70137_T = y; field_70166_s = field_70136_U = z;
        field_70177_z = yaw; field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }

    public void func_70071_h_() { func_70030_z(); }

    /**
     * Copies only the previous position, whereas Minecraft's version also handles rotation, fire,
     * water and portals here.
     */
    public void func_70030_z() {
        field_70169_q = field_70165_t; field_70167_r = field_70163_u; field_70166_s = field_70161_v;
        if (field_70163_u < -64) func_70076_C();
    }

    protected void func_70076_C() { func_70106_y(); }

    /** Moves by the offset, stopped by block collision boxes, then touches the blocks it is in. */
    public void func_70091_d(double dx, double dy, double dz) {
        if (field_70145_X) {
            field_70121_D.func_72317_d(dx, dy, dz);
        } else {
            double ody = dy;
            List boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
            for (Object o : boxes) dy = ((AxisAlignedBB) o).func_72323_b(field_70121_D, dy);
            field_70121_D.func_72317_d(0, dy, 0);
            for (Object o : boxes) dx = ((AxisAlignedBB) o).func_72316_a(field_70121_D, dx);
            field_70121_D.func_72317_d(dx, 0, 0);
            for (Object o : boxes) dz = ((AxisAlignedBB) o).func_72322_c(field_70121_D, dz);
            field_70121_D.func_72317_d(0, 0, dz);
            field_70122_E = ody != dy && ody < 0;
            // Only vertical motion is zeroed, whereas Minecraft's moveEntity also zeroes blocked X
            // and Z motion, steps up and updates fall distance.
            if (ody != dy) field_70181_x = 0;
        }
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2;
        func_145775_I();
    }

    protected void func_145775_I() {
        AxisAlignedBB b = field_70121_D;
        for (int x = MathHelper.func_76128_c(b.field_72340_a + 0.001); x <= MathHelper.func_76128_c(b.field_72336_d - 0.001); x++)
            for (int y = MathHelper.func_76128_c(b.field_72338_b + 0.001); y <= MathHelper.func_76128_c(b.field_72337_e - 0.001); y++)
                for (int z = MathHelper.func_76128_c(b.field_72339_c + 0.001); z <= MathHelper.func_76128_c(b.field_72334_f - 0.001); z++)
                    field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
    }

    public boolean func_70097_a(DamageSource src, float amount) { return false; }
    public boolean func_85032_ar() { return false; }
    /** The unit vector this entity looks along (yaw and pitch in degrees). */
    public Vec3 func_70040_Z() {
        double yaw = Math.toRadians(field_70177_z), pitch = Math.toRadians(field_70125_A);
        return Vec3.func_72443_a(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }
    /**
     * Always false here, whereas Minecraft's reports whether the entity is in water.
     */
    public boolean func_70090_H() { return false; }
    public float func_70047_e() { return 0; }
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean s) { sneaking = s; }
    public String func_70005_c_() { return getClass().getSimpleName(); }

    public double func_70068_e(Entity e) { return func_70092_e(e.field_70165_t, e.field_70163_u, e.field_70161_v); }
    public double func_70092_e(double x, double y, double z) {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }
    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    /** Drops the stack as an item entity at this entity's position raised by y. */
    public EntityItem func_70099_a(ItemStack s, float y) {
        if (s.field_77994_a == 0 || s.func_77973_b() == null) return null;
        EntityItem e = new EntityItem(field_70170_p, field_70165_t, field_70163_u + y, field_70161_v, s);
        e.field_145804_b = 10;
        field_70170_p.func_72838_d(e);
        return e;
    }



    public String toString() {
        return getClass().getSimpleName() + "[" + func_70005_c_() + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
