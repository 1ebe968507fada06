// Stand-in for Minecraft 1.7.10's net.minecraft.util.MovingObjectPosition: a ray hit on a block side.
package net.minecraft.util;

public class MovingObjectPosition {
    public int field_72311_b, field_72312_c, field_72309_d, field_72310_e;
    public Vec3 field_72307_f;

    public MovingObjectPosition(int x, int y, int z, int side, Vec3 hit) {
        field_72311_b = x; field_72312_c = y; field_72309_d = z; field_72310_e = side;
        field_72307_f = Vec3.func_72443_a(hit.field_72450_a, hit.field_72448_b, hit.field_72449_c);
    }
}
