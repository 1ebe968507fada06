// Stand-in for Botania's vazkii.botania.common.core.helper.ItemNBTHelper: typed values in a stack's NBT tag, with defaults.
package vazkii.botania.common.core.helper;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemNBTHelper {
    /** The stack's tag, created and set on the stack when missing. */
    public static NBTTagCompound getNBT(ItemStack stack) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        return stack.func_77978_p();
    }

    public static boolean verifyExistance(ItemStack stack, String tag) {
        return stack != null && stack.func_77978_p() != null && stack.func_77978_p().func_74764_b(tag);
    }

    public static void setInt(ItemStack stack, String tag, int i) {
        getNBT(stack).func_74768_a(tag, i);
    }

    public static void setLong(ItemStack stack, String tag, long l) {
        getNBT(stack).func_74772_a(tag, l);
    }

    public static void setDouble(ItemStack stack, String tag, double d) {
        getNBT(stack).func_74780_a(tag, d);
    }

    public static int getInt(ItemStack stack, String tag, int expected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74762_e(tag) : expected;
    }

    public static long getLong(ItemStack stack, String tag, long expected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74763_f(tag) : expected;
    }

    public static double getDouble(ItemStack stack, String tag, double expected) {
        return verifyExistance(stack, tag) ? stack.func_77978_p().func_74769_h(tag) : expected;
    }
}
