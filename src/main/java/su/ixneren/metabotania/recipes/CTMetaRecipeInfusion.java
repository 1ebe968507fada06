/*
 * Lets MineTweaker scripts add mana infusion recipes. The add method exposed to ZenScript wraps
 * its arguments in a one-way action and passes it to MineTweakerAPI.apply. That action's apply
 * converts both script stacks to fresh ItemStacks and registers them with MetaBotania.
 */
package su.ixneren.metabotania.recipes;

import minetweaker.MineTweakerAPI;
import minetweaker.OneWayAction;
import minetweaker.api.item.IItemStack;

import net.minecraft.item.ItemStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

import su.ixneren.metabotania.MetaBotania;

@ZenClass("su.ixneren.metabotania.infusion")
public class CTMetaRecipeInfusion {
    @ZenMethod
    public static void add(IItemStack input,IItemStack output,int mana) {
        MineTweakerAPI.apply(new CTMetaRecipeInfusionAction(input,output,mana));
    }

    /**
     * Builds a new stack from the wrapped stack's item plus the script amount and damage, so the
     * NBT tag of the internal stack is not carried over; a null input gives null.
     */
    public static ItemStack getItemStack(IItemStack item) {
        if (item == null) return null;
        return new ItemStack(((ItemStack) item.getInternal()).func_77973_b(), item.getAmount(), item.getDamage());
    }

    public static class CTMetaRecipeInfusionAction extends OneWayAction {
        private IItemStack input,output;
        private int mana;
        @Override
        public void apply() {
            ItemStack in = getItemStack(input);
            ItemStack out = getItemStack(output);
            // The output stack comes first and the input second.
            MetaBotania.registerManaMetaRecipe(out,in,mana);
        }

        @Override
        public String describe() {
            return "null";
        }

        @Override
        public Object getOverrideKey() {
            return null;
        }

        public IItemStack getInput() {
            return input;
        }

        public IItemStack getOutput() {
            return output;
        }

        public int getMana() {
            return mana;
        }

        public CTMetaRecipeInfusionAction(IItemStack input, IItemStack output, int mana) {
            this.input = input;
            this.output = output;
            this.mana = mana;
        }
    }
}
