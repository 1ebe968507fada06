// Stand-in for Botania's vazkii.botania.common.lexicon.page.PageManaInfusionRecipe: a lexicon page cycling through mana infusion recipes.
package vazkii.botania.common.lexicon.page;

import java.util.ArrayList;
import java.util.List;

import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.api.recipe.RecipeManaInfusion;

public class PageManaInfusionRecipe extends LexiconPage {
    public List<RecipeManaInfusion> recipes;
    public int recipeAt = 0;

    /**
     * Takes no page name, unlike Botania's, whose constructor takes one and passes it to
     * LexiconPage.
     */
    public PageManaInfusionRecipe(List<RecipeManaInfusion> recipes) {
        this.recipes = new ArrayList<>(recipes);
    }
}
