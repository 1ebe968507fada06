// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs (with Forge's label-only constructor).
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    private final String label;

    /**
     * No tab index or list entry, unlike Minecraft.
     */
    public CreativeTabs(String label) { this.label = label; }

    public abstract Item func_78016_d();
}
