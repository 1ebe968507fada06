/*
 * Overwrites AlfheimMarketTile's updateEntity with an empty body, so each call to it does nothing.
 */
package su.ixneren.metabotania.mixins.fix;

import de.melanx.botanicalmachinery.common.tile.AlfheimMarketTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = AlfheimMarketTile.class, remap = false)
public class MixinAlfheimMarketTile {
    @Overwrite
    public void updateEntity() {

    }
}
