/*
 * Lets Botania's magic missiles switch to a fixed damage source. Once setAbsoluteDamage is called
 * through IMissile, the attack call in the missile's tick uses MetaBotania.ABSOLUTE_DAMAGE at half
 * the damage.
 */
package su.ixneren.metabotania.mixins.common.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.entity.IMissile;

import vazkii.botania.common.entity.EntityMagicMissile;

@Mixin(value = EntityMagicMissile.class)
public class EntityMissileMixin implements IMissile {
    /**
     * This is a one-way flag; nothing here sets it back to false.
     */
    private boolean isAbsoluteDamage = false;

    @Redirect(method = "func_70071_h_", at = @At(value = "INVOKE", target = "func_70097_a(Lnet/minecraft/util/DamageSource;F)Z"), remap = false)
    public boolean onImpactPatch(EntityLivingBase entity, DamageSource source, float damage){
        if(isAbsoluteDamage){
            // For example, a hit that would deal 8 with the missile's own source deals 4 as
            // ABSOLUTE_DAMAGE instead.
            return entity.func_70097_a(MetaBotania.ABSOLUTE_DAMAGE, damage / 2);
        } else {
            return entity.func_70097_a(source, damage);
        }
    }

    @Override
    public void setAbsoluteDamage() {
        isAbsoluteDamage = true;
    }

}
