// Stand-in for Botania's vazkii.botania.common.item.equipment.tool.manasteel.ItemManasteelPick: a pickaxe registered under its name.
package vazkii.botania.common.item.equipment.tool.manasteel;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;

public class ItemManasteelPick extends ItemPickaxe {
    public ItemManasteelPick() {
        // Botania's pick uses its own manasteel material, not emerald.
        this(ToolMaterial.EMERALD, "manasteelPick");
    }

    public ItemManasteelPick(ToolMaterial mat, String name) {
        super(mat);
        func_77655_b(name);
        GameRegistry.registerItem(this, name);
    }

    @Override
    public String func_77657_g(ItemStack stack) {
        return super.func_77657_g(stack).replaceAll("item\\.", "item.botania:");
    }
}
