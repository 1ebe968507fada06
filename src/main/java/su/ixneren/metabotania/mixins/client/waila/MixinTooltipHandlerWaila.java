/*
 * Replaces Waila's NEI tooltip handler so that item tooltips end with a blue italic mod-name line.
 * Spark stacks whose func_77960_j value is at least 1, and spreader or pool block stacks whose
 * value is at least 4, are labeled MetaBotania instead of the name Waila derives from the stack.
 */
package su.ixneren.metabotania.mixins.client.waila;

import java.util.List;

import mcp.mobius.waila.handlers.nei.TooltipHandlerWaila;
import mcp.mobius.waila.utils.ModIdentification;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.item.ModItems;

@Mixin(TooltipHandlerWaila.class)
public class MixinTooltipHandlerWaila {

    @Overwrite(remap = false)
    public List<String> handleItemTooltip(GuiContainer gui, ItemStack itemstack, int mouseX, int mouseY, List<String> currenttip){
        String canonicalName = ModIdentification.nameFromStack(itemstack);
        // When no mod name is found, nothing is added, even for the MetaBotania variants, and the
        // list comes back unchanged.
        if (canonicalName != null && !canonicalName.equals("")){
            // For example, a pool stack with func_77960_j value 4 gets the MetaBotania label,
            // while one with value 3 gets canonicalName.
            if((itemstack.func_77973_b() == ModItems.spark && itemstack.func_77960_j() >= 1) || ((itemstack.func_77973_b() == Item.func_150898_a(ModBlocks.spreader) || itemstack.func_77973_b() == Item.func_150898_a(ModBlocks.pool)) && itemstack.func_77960_j() >= 4)) {
                currenttip.add("§9§o" + "MetaBotania");
            }else{
                currenttip.add("§9§o" + canonicalName);
            }

        }
        return currenttip;
    }
}
