// Stand-in for Thaumcraft's thaumcraft.common.config.ConfigItems: the item the essence generator makes, registered under Thaumcraft's id.
package thaumcraft.common.config;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

import thaumcraft.common.items.ItemWispEssence;

public class ConfigItems {
    public static Item itemWispEssence = GameRegistry.registerItem(new ItemWispEssence(), "ItemWispEssence", "Thaumcraft");
}
