// Stand-in for Botania's vazkii.botania.api.recipe.RecipeManaInfusion: an item turned into another by a mana pool.
package vazkii.botania.api.recipe;

import net.minecraft.item.ItemStack;

public class RecipeManaInfusion {
    ItemStack output;
    Object input;
    int mana;
    boolean isAlchemy = false;
    boolean isConjuration = false;

    public RecipeManaInfusion(ItemStack output, Object input, int mana) {
        this.output = output;
        this.input = input;
        this.mana = mana;
    }

    /** Same item and damage as the input stack (damage 32767 matches any). */
    public boolean matches(ItemStack stack) {
        // An ore dictionary name never matches in this stub, unlike Botania, which checks the ore
        // dictionary.
        return RecipeRuneAltar.sameItem(input, stack);
    }

    public void setAlchemy(boolean alchemy) {
        isAlchemy = alchemy;
    }

    public void setConjuration(boolean conjuration) {
        isConjuration = conjuration;
    }

    public boolean isAlchemy() {
        return isAlchemy;
    }

    public boolean isConjuration() {
        return isConjuration;
    }

    public Object getInput() {
        return input;
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getManaToConsume() {
        return mana;
    }
}
