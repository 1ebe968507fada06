/*
 * Plain item named asgard with the botania:asgard_upgrade texture, registered under that name when
 * constructed, stacking to one.
 */
package su.ixneren.metabotania.items;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import su.ixneren.metabotania.MetaBotania;

public class AsgardItem extends Item {
    public AsgardItem(){
        super();
        func_77655_b("asgard");
        func_111206_d("botania:asgard_upgrade");
        GameRegistry.registerItem(this, "asgard");
        func_77625_d(1);
        func_77637_a(MetaBotania.METABOTANIA);
    }
}
