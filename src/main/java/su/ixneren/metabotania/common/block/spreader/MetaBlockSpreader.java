/*
 * Item form of a metadata block that draws its icons from the block itself and names each stack by
 * its metadata, so meta 2 gives the base name followed by _2.
 */
package su.ixneren.metabotania.common.block.spreader;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;

public class MetaBlockSpreader extends ItemBlockWithMetadata {

  public MetaBlockSpreader(Block block) {
    super(block, block);
  }

  @Override
  public String func_77667_c(ItemStack stack) {
    return func_77658_a() + "_" + stack.func_77960_j();
  }

}
