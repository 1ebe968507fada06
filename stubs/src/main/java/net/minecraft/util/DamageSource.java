// Stand-in for Minecraft 1.7.10's net.minecraft.util.DamageSource: a damage type with its flags and builder calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

public class DamageSource {

    public String field_76373_n;
    private boolean unblockable, creative, absolute, magic, explosion;

    public DamageSource(String type) { field_76373_n = type; }

    public static DamageSource func_76365_a(EntityPlayer p) { return new EntityDamageSource("player", p); }
    public static DamageSource func_76354_b(Entity direct, Entity indirect) { return new EntityDamageSourceIndirect("indirectMagic", direct, indirect).func_76348_h().func_82726_p(); }
    /**
     * Unlike Minecraft, not scaled by difficulty, and a primed TNT's placer is never the cause.
     */
    public static DamageSource func_94539_a(Explosion e) {
        return (e != null && e.field_77283_e instanceof EntityLivingBase ? new EntityDamageSource("explosion.player", e.field_77283_e)
            : new DamageSource("explosion")).func_94540_d();
    }

    public DamageSource func_76348_h() { unblockable = true; return this; }
    public DamageSource func_76359_i() { creative = true; return this; }
    public DamageSource func_151518_m() { absolute = true; return this; }
    public DamageSource func_82726_p() { magic = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }

    public boolean func_76363_c() { return unblockable; }
    public boolean func_76357_e() { return creative; }

    /** The entity that caused the damage (the shooter for projectiles). */
    public Entity func_76346_g() { return null; }

    /** The entity that dealt the damage directly (the projectile itself). */
    public Entity func_76364_f() { return func_76346_g(); }
}
