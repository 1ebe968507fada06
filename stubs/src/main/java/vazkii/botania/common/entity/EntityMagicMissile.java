// Stand-in for Botania's vazkii.botania.common.entity.EntityMagicMissile: a homing missile that hurts the target it reaches.
package vazkii.botania.common.entity;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import vazkii.botania.common.core.helper.Vector3;

public class EntityMagicMissile extends EntityThrowable {
    public static final double RANGE = 12, SPEED = 0.6;
    public static final int LIFETIME = 100;

    public EntityLivingBase thrower;
    public EntityLivingBase target;
    /** Evil missiles (the Gaia guardian's) go for players, the others for mobs. */
    public boolean evil;

    public EntityMagicMissile(World world) {
        super(world);
    }

    public EntityMagicMissile(EntityLivingBase thrower, boolean evil) {
        this(thrower.field_70170_p);
        this.thrower = thrower;
        this.evil = evil;
    }

    /** The nearest living target in range: a player when evil, otherwise a non-player that is not the thrower. */
    public EntityLivingBase findTarget() {
        // When not evil, Botania's missile only looks for hostile mobs; here any living non-player
        // in range qualifies, passive animals included.
        List<?> list = field_70170_p.func_72872_a(evil ? EntityPlayer.class : EntityLivingBase.class, AxisAlignedBB.func_72330_a(field_70165_t - RANGE, field_70163_u - RANGE, field_70161_v - RANGE, field_70165_t + RANGE, field_70163_u + RANGE, field_70161_v + RANGE));
        EntityLivingBase best = null;
        for (Object o : list) {
            EntityLivingBase e = (EntityLivingBase) o;
            if (e == thrower || e.field_70128_L || !evil && e instanceof EntityPlayer) continue;
            if (best == null || dist(e) < dist(best)) best = e;
        }
        return best;
    }

    double dist(EntityLivingBase e) {
        return func_70011_f(e.field_70165_t, e.field_70163_u, e.field_70161_v);
    }

    @Override
    public void func_70071_h_() {
        func_70030_z();
        if (field_70170_p.field_72995_K) return;
        if (target == null || target.field_70128_L) target = findTarget();
        if (target == null || field_70173_aa > LIFETIME) {
            func_70106_y();
            return;
        }
        Vector3 diff = Vector3.fromEntityCenter(target).sub(new Vector3(field_70165_t, field_70163_u, field_70161_v));
        double dist = diff.mag();
        if (dist <= 1) {
            target.func_70097_a(DamageSource.func_76354_b(this, thrower), evil ? 12F : 7F);
            func_70106_y();
            return;
        }
        diff.multiply(Math.min(SPEED, dist) / dist);
        func_70107_b(field_70165_t + diff.x, field_70163_u + diff.y, field_70161_v + diff.z);
    }
}
