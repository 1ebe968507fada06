// Stand-in for Botania's vazkii.botania.common.item.ItemMod: an item registered under the name it is built with, named in Botania's domain.
package vazkii.botania.common.item;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class ItemMod extends Item {
    /**
     * No creative tab is set here, while Botania's ItemMod puts each item in Botania's tab.
     */
    public ItemMod(String name) {
        func_77655_b(name);
        GameRegistry.registerItem(this, name);
    }

    @Override
    public String func_77657_g(ItemStack stack) {
        return super.func_77657_g(stack).replaceAll("item\\.", "item.botania:");
    }
}
