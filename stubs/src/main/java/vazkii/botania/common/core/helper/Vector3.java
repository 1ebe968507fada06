// Stand-in for Botania's vazkii.botania.common.core.helper.Vector3: a mutable 3D vector.
package vazkii.botania.common.core.helper;

import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;

public class Vector3 {
    public double x, y, z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public static Vector3 fromEntityCenter(Entity e) {
        // Botania also subtracts the entity's y offset here; this stub does not, so the point is
        // higher for a positive offset.
        return new Vector3(e.field_70165_t, e.field_70163_u + e.field_70131_O / 2, e.field_70161_v);
    }

    public static Vector3 fromTileEntityCenter(TileEntity e) {
        return new Vector3(e.field_145851_c + 0.5, e.field_145848_d + 0.5, e.field_145849_e + 0.5);
    }

    public Vector3 copy() {
        return new Vector3(x, y, z);
    }

    public Vector3 add(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    public Vector3 sub(Vector3 v) {
        return add(-v.x, -v.y, -v.z);
    }

    public Vector3 multiply(double d) {
        x *= d;
        y *= d;
        z *= d;
        return this;
    }

    public double mag() {
        return Math.sqrt(x * x + y * y + z * z);
    }
}
