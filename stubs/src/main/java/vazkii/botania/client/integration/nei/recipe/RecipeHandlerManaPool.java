// Stand-in for Botania's NEI mana pool recipe page vazkii.botania.client.integration.nei.recipe.RecipeHandlerManaPool: the stacks of one recipe view.
package vazkii.botania.client.integration.nei.recipe;

import java.util.ArrayList;
import java.util.List;

import codechicken.nei.PositionedStack;
import net.minecraft.item.ItemStack;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.common.block.ModBlocks;

public class RecipeHandlerManaPool {
    public static class CachedManaPoolRecipe {
        public PositionedStack input;
        public PositionedStack output;
        public List<PositionedStack> otherStacks = new ArrayList<>();
        public int mana;

        public CachedManaPoolRecipe(RecipeManaInfusion recipe) {
            input = new PositionedStack(recipe.getInput(), 40, 21);
            output = new PositionedStack(recipe.getOutput(), 101, 21);
            mana = recipe.getManaToConsume();
            otherStacks.add(new PositionedStack(new ItemStack(ModBlocks.pool), 71, 23));
            // The catalyst the recipe needs under the pool.
            if (recipe.isAlchemy()) otherStacks.add(new PositionedStack(new ItemStack(ModBlocks.alchemyCatalyst), 10, 37));
            else if (recipe.isConjuration()) otherStacks.add(new PositionedStack(new ItemStack(ModBlocks.conjurationCatalyst), 10, 37));
        }
    }
}
