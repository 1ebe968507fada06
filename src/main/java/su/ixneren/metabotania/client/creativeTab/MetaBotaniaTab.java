/*
 * Creative tab created with the given label; its func_78016_d override returns the
 * CommonProxy.asgard item, read at each call.
 */
package su.ixneren.metabotania.client.creativeTab;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;

import su.ixneren.metabotania.proxy.CommonProxy;

public class MetaBotaniaTab extends CreativeTabs {

    public MetaBotaniaTab(String label) {
        super(label);
    }

    @Override
    public Item func_78016_d() {
        return CommonProxy.asgard;
    }
}
