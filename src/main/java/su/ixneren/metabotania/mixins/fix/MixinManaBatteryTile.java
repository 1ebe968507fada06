/*
 * Overwrites ManaBatteryTile's updateEntity with an empty body, so each call to it does nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.ManaBatteryTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = ManaBatteryTile.class, remap = false)
public class MixinManaBatteryTile {
    @Overwrite
    public void updateEntity() {

    }

}
