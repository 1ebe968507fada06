// Stand-in for Minecraft 1.7.10's net.minecraft.creativetab.CreativeTabs (with Forge's label-only constructor).
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> field_78032_a = new ArrayList<>();

    private final int index;
    private final String label;

    public CreativeTabs(String label) { this(field_78032_a.size(), label); }

    public CreativeTabs(int index, String label) {
        this.index = index;
        this.label = label;
        field_78032_a.add(this);
    }

    public abstract Item func_78016_d();

    /** Fills the list with the creative stacks of every registered item on this tab. */
    public void func_78018_a(List list) {
        for (Object o : Item.field_150901_e) {
            Item item = (Item) o;
            if (item.func_77640_w() == this) item.func_150895_a(item, this, list);
        }
    }
}
