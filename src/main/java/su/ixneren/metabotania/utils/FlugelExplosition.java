/*
 * Runs an explosion step around an EntityFlugel that only hurts and pushes entities, without
 * calling the base method. It temporarily doubles field_77280_f and gathers entities in a box
 * around the point (field_77284_b, field_77285_c, field_77282_d). Forge's detonate event can then
 * edit that list. Each listed entity within the doubled range takes MetaBotania.ABSOLUTE_DAMAGE
 * and is pushed away from the center, and the original size is restored at the end.
 */
package su.ixneren.metabotania.utils;

import java.util.List;

import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.entity.EntityFlugel;

public class FlugelExplosition extends Explosion {

    private EntityFlugel flugel;

    public FlugelExplosition(World world, EntityFlugel flugel, double x, double y, double z, float size) {
        super(world, flugel, x, y, z, size);
        this.flugel = flugel;
    }

    @Override
    public void func_77278_a() {
        // The original value is kept because the doubled one drives the box, the range and the
        // damage until it is restored.
        float size = field_77280_f;
        field_77280_f = field_77280_f * 2F;
        // The box reaches the doubled radius plus one block: a center x of 10.5 with size 3,
        // doubled to 6, spans floor(3.5)=3 to floor(17.5)=17.
        int minX = MathHelper.func_76128_c(field_77284_b - field_77280_f - 1.0D);
        int maxX = MathHelper.func_76128_c(field_77284_b + field_77280_f + 1.0D);
        int minY = MathHelper.func_76128_c(field_77285_c - field_77280_f - 1.0D);
        int maxY = MathHelper.func_76128_c(field_77285_c + field_77280_f + 1.0D);
        int minZ = MathHelper.func_76128_c(field_77282_d - field_77280_f - 1.0D);
        int maxZ = MathHelper.func_76128_c(field_77282_d + field_77280_f + 1.0D);
        List list = flugel.field_70170_p.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(minX, minY, minZ, maxX, maxY, maxZ));
        ForgeEventFactory.onExplosionDetonate(flugel.field_70170_p, this, list, field_77280_f);
        Vec3 vec3 = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);

        for (int i = 0; i < list.size(); i++) {
            Entity entity = (Entity) list.get(i);
            // Distance is a fraction of the doubled radius; only 0 to 1 is affected, and closer
            // means stronger.
            double distance = entity.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / field_77280_f;

            if (distance <= 1.0D) {
                double dx = entity.field_70165_t - field_77284_b;
                double dy = entity.field_70163_u + entity.func_70047_e() - field_77285_c;
                double dz = entity.field_70161_v - field_77282_d;
                double length = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);

                // An entity exactly at the center has no direction, so it is skipped instead of
                // dividing by zero.
                if (length == 0) continue;

                dx /= length;
                dy /= length;
                dz /= length;

                double density = flugel.field_70170_p.func_72842_a(vec3, entity.field_70121_D);
                // With size 3 (doubled to 6), an entity 3 blocks away is at 0.5; if func_72842_a
                // gives 1, impact is 0.5 and the damage is (int)(0.375*48+1)=19.
                double impact = (1.0D - distance) * density;
                // Damage grows with exposure and closeness: with size 2 (radius 4) and impact of 0.5,
                // it is (0.25+0.5)/2*8*4+1 = 13.
                entity.func_70097_a(MetaBotania.ABSOLUTE_DAMAGE, (int) ((impact * impact + impact) / 2D * 8D * field_77280_f + 1.0D));
                // The push follows the unit direction away from the center, scaled by func_92092_a
                // of the impact.
                double knockback = EnchantmentProtection.func_92092_a(entity, impact);
                entity.field_70159_w += dx * knockback;
                entity.field_70181_x += dy * knockback;
                entity.field_70179_y += dz * knockback;
            }
        }

        // Restores the saved size so the doubling does not build up across calls.
        field_77280_f = size;
    }
}
