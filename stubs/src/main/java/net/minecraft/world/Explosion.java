// Stand-in for Minecraft 1.7.10's net.minecraft.world.Explosion: rays collect the blocks in reach, entities in
// range take damage by exposure and are pushed.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentProtection;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraftforge.event.ForgeEventFactory;

public class Explosion {
    public double field_77284_b, field_77285_c, field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    public List field_77281_g = new ArrayList();
    private final World world;

    public Explosion(World w, Entity exploder, double x, double y, double z, float size) {
        world = w; field_77283_e = exploder; field_77284_b = x; field_77285_c = y; field_77282_d = z; field_77280_f = size;
    }

    /** First pass: finds the blocks to break and damages and pushes the entities in range. */
    public void func_77278_a() {
        Set<ChunkPosition> hit = new HashSet<>();
        for (int i = 0; i < 16; i++)
            for (int j = 0; j < 16; j++)
                for (int k = 0; k < 16; k++) {
                    if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15) continue;
                    double dx = i / 15D * 2 - 1, dy = j / 15D * 2 - 1, dz = k / 15D * 2 - 1, l = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    dx /= l; dy /= l; dz /= l;
                    float power = field_77280_f * (0.7F + world.field_73012_v.nextFloat() * 0.6F);
                    for (double x = field_77284_b, y = field_77285_c, z = field_77282_d; power > 0; power -= 0.22500001F) {
                        int bx = MathHelper.func_76128_c(x), by = MathHelper.func_76128_c(y), bz = MathHelper.func_76128_c(z);
                        Block b = world.func_147439_a(bx, by, bz);
                        if (!b.isAir(world, bx, by, bz)) {
                            // Minecraft asks a non-null exploder for this resistance and whether
                            // the block may break; this stub uses the block's own resistance and
                            // never asks the exploder.
                            power -= (b.func_149638_a(field_77283_e) + 0.3F) * 0.3F;
                            if (power > 0) hit.add(new ChunkPosition(bx, by, bz));
                        }
                        x += dx * 0.3; y += dy * 0.3; z += dz * 0.3;
                    }
                }
        field_77281_g.addAll(hit);
        // Minecraft doubles the size field itself for this pass and restores it afterwards, so
        // detonate handlers read the doubled size; here the field keeps its value.
        float r = field_77280_f * 2;
        List list = world.func_72839_b(field_77283_e, AxisAlignedBB.func_72330_a(MathHelper.func_76128_c(field_77284_b - r - 1),
            MathHelper.func_76128_c(field_77285_c - r - 1), MathHelper.func_76128_c(field_77282_d - r - 1), MathHelper.func_76128_c(field_77284_b + r + 1),
            MathHelper.func_76128_c(field_77285_c + r + 1), MathHelper.func_76128_c(field_77282_d + r + 1)));
        ForgeEventFactory.onExplosionDetonate(world, this, list, r);
        Vec3 centre = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);
        for (Object o : list) {
            Entity e = (Entity) o;
            double dist = e.func_70011_f(field_77284_b, field_77285_c, field_77282_d) / r;
            if (dist > 1) continue;
            double dx = e.field_70165_t - field_77284_b, dy = e.field_70163_u + e.func_70047_e() - field_77285_c, dz = e.field_70161_v - field_77282_d;
            double len = MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
            if (len == 0) continue;
            double impact = (1 - dist) * world.func_72842_a(centre, e.field_70121_D);
            e.func_70097_a(DamageSource.func_94539_a(this), (int) ((impact * impact + impact) / 2 * 8 * r + 1));
            double push = EnchantmentProtection.func_92092_a(e, impact);
            e.field_70159_w += dx / len * push;
            e.field_70181_x += dy / len * push;
            // Minecraft also stores each player's push in a map; this stub keeps none.
            e.field_70179_y += dz / len * push;
        }
    }

}
