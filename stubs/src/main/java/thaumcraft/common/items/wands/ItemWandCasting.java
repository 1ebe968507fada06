// Stand-in for Thaumcraft's thaumcraft.common.items.wands.ItemWandCasting: a wand holding vis per primal aspect in the stack's NBT.
package thaumcraft.common.items.wands;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.Aspect;

public class ItemWandCasting extends Item {
    /** Vis capacity per aspect, in hundredths (a plain wand's 25 vis). */
    public int maxVis = 2500;

    /**
     * A fixed capacity here; Thaumcraft's wand takes its capacity from its rod.
     */
    public int getMaxVis(ItemStack stack) {
        return maxVis;
    }

    public int getVis(ItemStack stack, Aspect aspect) {
        return stack.func_77978_p() == null ? 0 : stack.func_77978_p().func_74762_e(aspect.getTag());
    }

    public void storeVis(ItemStack stack, Aspect aspect, int amount) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74768_a(aspect.getTag(), Math.max(0, Math.min(amount, getMaxVis(stack))));
    }
}
