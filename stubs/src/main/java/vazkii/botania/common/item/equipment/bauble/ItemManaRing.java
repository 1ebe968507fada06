// Stand-in for Botania's vazkii.botania.common.item.equipment.bauble.ItemManaRing: a mana ring (a mana item worn as a bauble).
package vazkii.botania.common.item.equipment.bauble;

import net.minecraft.item.ItemStack;
import vazkii.botania.common.item.ItemManaTablet;

public class ItemManaRing extends ItemManaTablet {
    public ItemManaRing() {
        this("manaRing");
    }

    public ItemManaRing(String name) {
        super(name);
    }

    public float getManaFractionForDisplay(ItemStack stack) {
        return (float) getMana(stack) / getMaxMana(stack);
    }
}
