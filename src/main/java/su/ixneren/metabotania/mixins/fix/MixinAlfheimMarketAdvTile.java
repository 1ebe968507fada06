/*
 * Overwrites AlfheimMarketAdvTile's updateEntity with an empty body, so each call to it does
 * nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.AlfheimMarketAdvTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = AlfheimMarketAdvTile.class, remap = false)
public class MixinAlfheimMarketAdvTile {
    @Overwrite
    public void updateEntity() {

    }
}
