/*
 * Overwrites IndustrialAgglomerationFactoryAdvTile's updateEntity with an empty body, so each call
 * to it does nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryAdvTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = IndustrialAgglomerationFactoryAdvTile.class, remap = false)
public class MixinIndustrialAgglomerationFactoryAdvTile {
    @Overwrite
    public void updateEntity() {

    }
}
