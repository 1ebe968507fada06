// Stand-in for Waila's mcp.mobius.waila.utils.ModIdentification: the name of the mod an item stack comes from.
package mcp.mobius.waila.utils;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.ModContainer;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ModIdentification {

    /** The registry name's domain ("botania:spark" gives botania) named by its loaded mod; no domain means Minecraft. */
    public static String nameFromStack(ItemStack stack) {
        if (stack == null || stack.func_77973_b() == null) return "";
        String name = Item.field_150901_e.func_148750_c(stack.func_77973_b());
        if (name == null) return "";
        if (name.indexOf(':') < 0 || name.startsWith("minecraft:")) return "Minecraft";
        String modid = name.substring(0, name.indexOf(':'));
        ModContainer mod = Loader.instance().getIndexedModList().get(modid);
        return mod == null ? modid : mod.getName();
    }
}
