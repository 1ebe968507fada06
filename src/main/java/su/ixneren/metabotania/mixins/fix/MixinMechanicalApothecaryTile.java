/*
 * Overwrites MechanicalApothecaryTile's updateEntity with an empty body, so each call to it does
 * nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.MechanicalApothecaryTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = MechanicalApothecaryTile.class, remap = false)
public class MixinMechanicalApothecaryTile {
    @Overwrite
    public void updateEntity(){

    }
}
