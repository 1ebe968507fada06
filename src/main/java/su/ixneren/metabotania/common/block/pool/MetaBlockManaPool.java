/*
 * Item form of the pool block; its name gets the stack's damage added as a suffix, so damage 2
 * ends in "_2" and each tier stays distinct.
 */
package su.ixneren.metabotania.common.block.pool;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

public class MetaBlockManaPool extends ItemBlockWithMetadata {

    public MetaBlockManaPool(Block block) {
        super(block, block);
    }

    @Override
    public String func_77667_c(ItemStack itemStack) {
        return func_77658_a() + "_" + itemStack.func_77960_j();
    }
}
