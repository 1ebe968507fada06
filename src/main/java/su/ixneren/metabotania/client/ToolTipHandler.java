/*
 * Freezes the tooltip of ItemTerraPick stacks as it stood before other handlers ran. The
 * highest-priority handler copies the lines into pre, and the lowest-priority one replaces the
 * final list with that copy, dropping any lines added, changed or removed in between.
 */
package su.ixneren.metabotania.client;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

public class ToolTipHandler
{

    public static ToolTipHandler handler = new ToolTipHandler();

    /**
     * Shared by both handlers; it is correct only while pre runs before post for the same event.
     */
    private List<String> pre = new ArrayList<String>();

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void pre(ItemTooltipEvent event)
    {
        if(event.itemStack!=null && event.itemStack.func_77973_b() instanceof ItemTerraPick)
        {
            pre.clear();
            pre.addAll(event.toolTip);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void post(ItemTooltipEvent event)
    {
        if(event.itemStack!=null && event.itemStack.func_77973_b() instanceof ItemTerraPick)
        {
            event.toolTip.clear();
            event.toolTip.addAll(pre);
        }
    }
}
