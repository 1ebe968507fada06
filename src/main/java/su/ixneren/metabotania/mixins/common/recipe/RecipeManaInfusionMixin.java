/*
 * Gives each RecipeManaInfusion instance a mutable isMeta flag through IRecipeInfusion. The flag
 * starts false and is changed through setMeta.
 */
package su.ixneren.metabotania.mixins.common.recipe;

import org.spongepowered.asm.mixin.Mixin;

import su.ixneren.metabotania.blocks.IRecipeInfusion;

import vazkii.botania.api.recipe.RecipeManaInfusion;

@Mixin(RecipeManaInfusion.class)
public class RecipeManaInfusionMixin implements IRecipeInfusion {
    boolean isMeta = false;
    @Override
    public boolean isMeta() {
        return isMeta;
    }

    @Override
    public void setMeta(boolean bool) {
        isMeta = bool;
    }
}
