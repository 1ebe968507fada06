// Stand-in for Botania's vazkii.botania.api.recipe.RecipeRuneAltar: a shapeless runic altar recipe with its mana cost.
package vazkii.botania.api.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class RecipeRuneAltar {
    ItemStack output;
    List<Object> inputs;
    int mana;

    public RecipeRuneAltar(ItemStack output, int mana, Object... inputs) {
        this.output = output;
        this.mana = mana;
        this.inputs = Arrays.asList(inputs);
    }

    /**
     * Only ItemStack inputs can match in this stub, and a wildcard damage of 32767 is honoured.
     * Botania also accepts ore dictionary name strings as recipe inputs.
     */
    static boolean sameItem(Object input, ItemStack stack) {
        if (!(input instanceof ItemStack) || stack == null) return false;
        ItemStack in = (ItemStack) input;
        return in.func_77973_b() == stack.func_77973_b() && (in.func_77960_j() == 32767 || in.func_77960_j() == stack.func_77960_j());
    }

    /** True when the inventory's stacks are exactly the inputs, in any order. */
    public boolean matches(IInventory inv) {
        List<Object> missing = new ArrayList<>(inputs);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack == null) continue;
            Object found = null;
            for (Object in : missing) if (sameItem(in, stack)) { found = in; break; }
            if (found == null) return false;
            missing.remove(found);
        }
        return missing.isEmpty();
    }

    public ItemStack getOutput() {
        return output;
    }

    public int getManaUsage() {
        return mana;
    }
}
