// Stand-in for Tinkers' Construct's tconstruct.library.tools.ToolCore: a tool item whose parts and materials sit in the stack's "InfiTool" tag
// (RenderHandle, RenderHead, RenderAccessory, RenderExtra hold material ids); it declares its own inventory tick.
package tconstruct.library.tools;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ToolCore extends Item {

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrent) {
        super.func_77663_a(stack, world, entity, slot, isCurrent);
    }
}
