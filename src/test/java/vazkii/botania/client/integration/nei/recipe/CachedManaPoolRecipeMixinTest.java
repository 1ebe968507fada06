/*
 * Builds a stone-to-dirt infusion recipe twice, once plain and once flagged meta. It counts how
 * many of its NEI page stacks are the meta-infusion block: one for the meta recipe, none for the
 * plain one.
 */
package vazkii.botania.client.integration.nei.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;

import codechicken.nei.PositionedStack;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.blocks.IRecipeInfusion;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.api.recipe.RecipeManaInfusion;

class CachedManaPoolRecipeMixinTest {

    @Test
    void onlyMetaRecipesGetTheMetaCatalyst() {
        TestMod.world();
        for (boolean meta : new boolean[] {false, true}) {
            RecipeManaInfusion recipe = new RecipeManaInfusion(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150346_d), 10);
            ((IRecipeInfusion) (Object) recipe).setMeta(meta);
            int catalysts = 0;
            // Other catalyst stacks are ignored by this count.
            for (PositionedStack s : new RecipeHandlerManaPool.CachedManaPoolRecipe(recipe).otherStacks)
                if (s.item.func_77973_b() == Item.func_150898_a(CommonProxy.metaInfusion)) catalysts++;
            assertEquals(meta ? 1 : 0, catalysts);
        }
    }
}
