// Stand-in for Minecraft 1.7.10's net.minecraft.util.AxisAlignedBB: a box with the queries callers and the world use.
package net.minecraft.util;

public class AxisAlignedBB {
    public double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

    protected AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) { func_72324_b(x1, y1, z1, x2, y2, z2); }

    public static AxisAlignedBB func_72330_a(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new AxisAlignedBB(x1, y1, z1, x2, y2, z2);
    }

    public AxisAlignedBB func_72324_b(double x1, double y1, double z1, double x2, double y2, double z2) {
        field_72340_a = x1; field_72338_b = y1; field_72339_c = z1; field_72336_d = x2; field_72337_e = y2; field_72334_f = z2;
        return this;
    }



    /** A new box stretched towards the given motion. */
    public AxisAlignedBB func_72321_a(double x, double y, double z) {
        return func_72330_a(field_72340_a + Math.min(x, 0), field_72338_b + Math.min(y, 0), field_72339_c + Math.min(z, 0),
            field_72336_d + Math.max(x, 0), field_72337_e + Math.max(y, 0), field_72334_f + Math.max(z, 0));
    }

    /** Moves this box (changes this box). */
    public AxisAlignedBB func_72317_d(double x, double y, double z) {
        return func_72324_b(field_72340_a + x, field_72338_b + y, field_72339_c + z, field_72336_d + x, field_72337_e + y, field_72334_f + z);
    }

    public boolean func_72326_a(AxisAlignedBB o) {
        return o.field_72336_d > field_72340_a && o.field_72340_a < field_72336_d && o.field_72337_e > field_72338_b
            && o.field_72338_b < field_72337_e && o.field_72334_f > field_72339_c && o.field_72339_c < field_72334_f;
    }

    /** How far a box moving by d along X may go before touching this box. */
    public double func_72316_a(AxisAlignedBB o, double d) {
        if (o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
        if (d > 0 && o.field_72336_d <= field_72340_a) d = Math.min(d, field_72340_a - o.field_72336_d);
        if (d < 0 && o.field_72340_a >= field_72336_d) d = Math.max(d, field_72336_d - o.field_72340_a);
        return d;
    }

    public double func_72323_b(AxisAlignedBB o, double d) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72334_f <= field_72339_c || o.field_72339_c >= field_72334_f) return d;
        if (d > 0 && o.field_72337_e <= field_72338_b) d = Math.min(d, field_72338_b - o.field_72337_e);
        if (d < 0 && o.field_72338_b >= field_72337_e) d = Math.max(d, field_72337_e - o.field_72338_b);
        return d;
    }

    public double func_72322_c(AxisAlignedBB o, double d) {
        if (o.field_72336_d <= field_72340_a || o.field_72340_a >= field_72336_d || o.field_72337_e <= field_72338_b || o.field_72338_b >= field_72337_e) return d;
        if (d > 0 && o.field_72334_f <= field_72339_c) d = Math.min(d, field_72339_c - o.field_72334_f);
        if (d < 0 && o.field_72339_c >= field_72334_f) d = Math.max(d, field_72334_f - o.field_72339_c);
        return d;
    }

    /** Where the segment from a to b first enters this box, with the face it crosses; null if it misses. */
    public MovingObjectPosition func_72327_a(Vec3 a, Vec3 b) {
        double[] lo = {field_72340_a, field_72338_b, field_72339_c}, hi = {field_72336_d, field_72337_e, field_72334_f};
        double[] p = {a.field_72450_a, a.field_72448_b, a.field_72449_c};
        double[] d = {b.field_72450_a - p[0], b.field_72448_b - p[1], b.field_72449_c - p[2]};
        double tMin = 0, tMax = 1;
        int side = -1;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(d[i]) < 1.0E-9) {
                if (p[i] < lo[i] || p[i] > hi[i]) return null;
                continue;
            }
            double t1 = (lo[i] - p[i]) / d[i], t2 = (hi[i] - p[i]) / d[i];
            int s = i == 0 ? 4 : i == 1 ? 0 : 2; // west, down, north faces for the low side
            if (t1 > t2) { double t = t1; t1 = t2; t2 = t; s++; }
            if (t1 > tMin || side < 0 && t1 >= tMin) { tMin = t1; side = s; }
            tMax = Math.min(tMax, t2);
            if (tMin >= tMax) return null;
        }
        // A segment that starts inside the box gets its start point as the hit here; Minecraft's
        // version reports where the segment leaves through a face, or null if it also ends inside.
        if (side < 0) side = 0;
        return new MovingObjectPosition(0, 0, 0, side, Vec3.func_72443_a(p[0] + d[0] * tMin, p[1] + d[1] * tMin, p[2] + d[2] * tMin));
    }

    public String toString() {
        return "box[" + field_72340_a + ", " + field_72338_b + ", " + field_72339_c + " -> " + field_72336_d + ", " + field_72337_e + ", " + field_72334_f + "]";
    }
}
