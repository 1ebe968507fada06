/*
 * Ingredient item registered as ingotorichalcos with subtypes on and max damage 0, so its damage
 * value marks a variant, not wear.
 */
package su.ixneren.metabotania.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import su.ixneren.metabotania.MetaBotania;

public class ItemOrichalcos extends Item {
    public ItemOrichalcos(){
        super();
        field_77787_bX = true;
        func_77656_e(0);
        func_77655_b("ingotorichalcos");
        func_111206_d("botania:ingotorichalcos");
        GameRegistry.registerItem(this, "ingotorichalcos");
        func_77637_a(MetaBotania.METABOTANIA);
    }

}
