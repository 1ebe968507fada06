// Stand-in for Minecraft 1.7.10's net.minecraft.util.Vec3: a mutable 3D vector.
package net.minecraft.util;

public class Vec3 {
    public double field_72450_a, field_72448_b, field_72449_c;

    /**
     * Minecraft's Vec3 constructor turns negative zero into zero; this stub keeps it as given.
     */
    protected Vec3(double x, double y, double z) { field_72450_a = x; field_72448_b = y; field_72449_c = z; }

    public static Vec3 func_72443_a(double x, double y, double z) { return new Vec3(x, y, z); }

    public double func_72436_e(Vec3 o) {
        double x = o.field_72450_a - field_72450_a, y = o.field_72448_b - field_72448_b, z = o.field_72449_c - field_72449_c;
        return x * x + y * y + z * z;
    }

    public String toString() { return "(" + field_72450_a + ", " + field_72448_b + ", " + field_72449_c + ")"; }
}
