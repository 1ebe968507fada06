/*
 * Overwrites MechanicalRunicAltarAdvTile's updateEntity with an empty body, so each call to it
 * does nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.MechanicalRunicAltarAdvTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = MechanicalRunicAltarAdvTile.class, remap = false)
public class MixinMechanicalRunicAltarAdvTile {


    @Overwrite
    public void updateEntity() {

    }
}
