// Stand-in for NotEnoughItems' codechicken.nei.PositionedStack: a stack drawn at a position on a recipe page.
package codechicken.nei;

import net.minecraft.item.ItemStack;

public class PositionedStack {
    public ItemStack item;
    public int relx, rely;

    /**
     * Only a single ItemStack is accepted here; NEI also takes arrays and lists of stacks.
     */
    public PositionedStack(Object object, int x, int y) {
        item = (ItemStack) object;
        relx = x;
        rely = y;
    }
}
