// Stand-in for Waila's mcp.mobius.waila.handlers.nei.TooltipHandlerWaila: NEI's item tooltip handler adding the mod name line.
package mcp.mobius.waila.handlers.nei;

import java.util.List;

import mcp.mobius.waila.utils.ModIdentification;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.ItemStack;

public class TooltipHandlerWaila {

    public List<String> handleItemTooltip(GuiContainer gui, ItemStack itemstack, int mouseX, int mouseY, List<String> currenttip) {
        String name = ModIdentification.nameFromStack(itemstack);
        if (name != null && !name.isEmpty()) currenttip.add("\u00a79\u00a7o" + name);
        return currenttip;
    }
}
