/*
 * Overwrites MechanicalRunicAltarTile's updateEntity with an empty body, so each call to it does
 * nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.MechanicalRunicAltarTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = MechanicalRunicAltarTile.class, remap = false)
public class MixinMechanicalRunicAltarTile {
    @Overwrite
    public void updateEntity() {

    }
}
