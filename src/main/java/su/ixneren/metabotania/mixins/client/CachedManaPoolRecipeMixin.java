/*
 * Adds an extra catalyst icon to NEI's mana pool recipe view when a mana infusion recipe is marked
 * meta. It hooks the cached recipe constructor at its call to isAlchemy and appends a stack of the
 * meta catalyst to the shadowed otherStacks list. It then returns the real isAlchemy result, so
 * the constructor's own branch on it is unchanged.
 */
package su.ixneren.metabotania.mixins.client;

import codechicken.nei.PositionedStack;

import java.util.List;

import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metabotania.blocks.IRecipeInfusion;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.client.integration.nei.recipe.RecipeHandlerManaPool;

@Mixin(value = RecipeHandlerManaPool.CachedManaPoolRecipe.class)
public class CachedManaPoolRecipeMixin {
    boolean patched = false;

    @Shadow
    public List<PositionedStack> otherStacks;

    /**
     * The cast needs every RecipeManaInfusion to implement IRecipeInfusion, otherwise it throws
     * ClassCastException inside the constructor.
     */
    @Redirect(method = "<init>", at = @At(value = "INVOKE", target = "Lvazkii/botania/api/recipe/RecipeManaInfusion;isAlchemy()Z"))
    public boolean construct(RecipeManaInfusion recipe){
        IRecipeInfusion irecipe = (IRecipeInfusion) recipe;
        if(irecipe.isMeta()){
            // This relies on otherStacks already being non-null when the constructor reaches its
            // isAlchemy call.
            otherStacks.add(new PositionedStack(new ItemStack(CommonProxy.metaInfusion), 10, 37));
        }
        return recipe.isAlchemy();
    }

}
