/*
 * Exercises the MineTweaker script entry for meta mana-infusion recipes. The integration and the
 * Zen class must be registered, and a scripted add must append a Botania infusion recipe flagged
 * as meta with the given input, output and mana cost.
 */
package su.ixneren.metabotania.recipes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import minetweaker.MineTweakerAPI;
import minetweaker.api.item.IItemStack;

import modtweaker2.utils.TweakerPlugin;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.blocks.IRecipeInfusion;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;

class CTMetaRecipeInfusionTest {

    /**
     * Wraps a stack as a script item. Each getter reads the stack when called, so later changes to
     * the stack show through.
     */
    static IItemStack script(ItemStack s) {
        return new IItemStack() {
            public Object getInternal() { return s; }
            public int getAmount() { return s.field_77994_a; }
            public int getDamage() { return s.func_77960_j(); }
        };
    }

    @Test
    void scriptAddRegistersAMetaInfusionRecipe() {
        TestMod.world();
        assertTrue(TweakerPlugin.integrations.get("metabotania") instanceof CTCore);
        assertEquals(CTMetaRecipeInfusion.class, MineTweakerAPI.zenClasses.get("su.ixneren.metabotania.infusion"));
        // The new recipe is expected at this index, the end of the list.
        int before = BotaniaAPI.manaInfusionRecipes.size();
        CTMetaRecipeInfusion.add(script(new ItemStack(Blocks.field_150348_b, 2, 0)), script(new ItemStack(Blocks.field_150346_d, 3, 1)), 500);
        // Undoing both the recipe and the recorded MineTweaker action leaves the shared registries
        // as they were, so other tests see no extra recipe.
        RecipeManaInfusion recipe = BotaniaAPI.manaInfusionRecipes.remove(before);
        MineTweakerAPI.applied.remove(MineTweakerAPI.applied.size() - 1);
        assertTrue(((IRecipeInfusion) recipe).isMeta());
        ItemStack in = (ItemStack) recipe.getInput(), out = recipe.getOutput();
        // The input is compared by item and count only, while the output check also includes
        // damage 1.
        assertTrue(in.func_77973_b() == Item.func_150898_a(Blocks.field_150348_b) && in.field_77994_a == 2);
        assertTrue(out.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d) && out.field_77994_a == 3 && out.func_77960_j() == 1);
        assertEquals(500, recipe.getManaToConsume());
    }
}
