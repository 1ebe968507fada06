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

/**
 * Explosion that only damages and pushes entities, with no block destruction.
 */
public class FlugelExplosition extends Explosion {

    private int field_77289_h = 16;

    private EntityFlugel flugel;

    public FlugelExplosition(World world, EntityFlugel flugel, double x, double y, double z, float size) {
        super(world, flugel, x, y, z, size);
        this.flugel = flugel;
    }

    @Override
    public void func_77278_a() {
        float field = field_77280_f;
        // Doubles the radius for the whole pass and restores it at the end, so callers see the
        // size they passed in.
        field_77280_f = field_77280_f * 2F;
        int i = MathHelper.func_76128_c((field_77284_b - (double) field_77280_f) - 1.0D);
        int j = MathHelper.func_76128_c(field_77284_b + (double) field_77280_f + 1.0D);
        int k = MathHelper.func_76128_c((field_77285_c - (double) field_77280_f) - 1.0D);
        int l = MathHelper.func_76128_c(field_77285_c + (double) field_77280_f + 1.0D);
        int i1 = MathHelper.func_76128_c((field_77282_d - (double) field_77280_f) - 1.0D);
        int j1 = MathHelper.func_76128_c(field_77282_d + (double) field_77280_f + 1.0D);
        // Entities in the box around the doubled radius, leaving out the exploder, are passed to
        // the Forge detonate event before damage.
        List list = flugel.field_70170_p.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(i, k, i1, j, l, j1));
        ForgeEventFactory.onExplosionDetonate(flugel.field_70170_p, this, list, field_77280_f);
        Vec3 vec3 = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);

        for (int k1 = 0; k1 < list.size(); k1++) {
            Entity entity = (Entity) list.get(k1);
            double d4 = entity.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / (double) field_77280_f;

            if (d4 <= 1.0D) {
                double d = entity.field_70165_t - field_77284_b;
                double d2 = (entity.field_70163_u + (double) entity.func_70047_e()) - field_77285_c;
                double d6 = entity.field_70161_v - field_77282_d;
                double d7 = MathHelper.func_76133_a(d * d + d2 * d2 + d6 * d6);

                // Skips entities exactly at the centre, where the push direction would divide by
                // zero.
                if (d7 == 0) continue;

                d /= d7;
                d2 /= d7;
                d6 /= d7;

                double d8 = flugel.field_70170_p.func_72842_a(vec3, entity.field_70121_D);
                double d9 = (1.0D - d4) * d8;
                // Damage grows with exposure and closeness: with size 2 (radius 4) and d9 of 0.5,
                // it is (0.25+0.5)/2*8*4+1 = 13.
                entity.func_70097_a(MetaBotania.ABSOLUTE_DAMAGE, (int) ((d9 * d9 + d9) / 2D * 8D * field_77280_f + 1.0D));
                double d10 = EnchantmentProtection.func_92092_a(entity, d9);
                entity.field_70159_w += d * d10;
                entity.field_70181_x += d2 * d10;
                entity.field_70179_y += d6 * d10;
            }
        }

        field_77280_f = field;
    }
}
