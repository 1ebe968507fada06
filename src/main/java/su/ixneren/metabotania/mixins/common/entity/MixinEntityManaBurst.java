/*
 * Removes Botania mana bursts that travel too far from where they were fired. At the start of
 * every tick it measures the straight-line distance from the burst to the center of its source
 * block. It calls func_70106_y when that distance exceeds the meta spreader limit set in the
 * config.
 */
package su.ixneren.metabotania.mixins.common.entity;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metabotania.common.config.MetaBotaniaConfig;

import vazkii.botania.api.internal.IManaBurst;
import vazkii.botania.common.entity.EntityManaBurst;

@Mixin(value = EntityManaBurst.class, remap = true)
public abstract class MixinEntityManaBurst extends EntityThrowable implements IManaBurst {


    public MixinEntityManaBurst(World world) {
        super(world);
    }

    @Inject(method = "func_70071_h_", at = @At("HEAD"))
    public void func_70071_h_(CallbackInfo ci) {
        // Subtracting .5 moves the block coordinate to the block's center; for example, a source
        // at x 10 and a burst at x 20 give dx 9.5.
        double dx = this.field_70165_t - this.getBurstSourceChunkCoordinates().field_71574_a - .5;
        double dy = this.field_70163_u - this.getBurstSourceChunkCoordinates().field_71572_b - .5;
        double dz = this.field_70161_v - this.getBurstSourceChunkCoordinates().field_71573_c - .5;
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // The comparison is strictly greater, so a burst exactly at burstMaxDistance survives this
        // tick and is checked again on the next one.
        if (distance > MetaBotaniaConfig.meta_spreader.burstMaxDistance) {
            this.func_70106_y();
        }
    }
}
