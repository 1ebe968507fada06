/*
 * Builds the pool and spreader blocks when the class loads. register() ties each block to its
 * metadata-aware item class under the block's own name. registerTile() registers the matching tile
 * entities under that name with a MetaBotania: prefix, so tile IDs differ from block IDs.
 */
package su.ixneren.metabotania.common.handler;

import cpw.mods.fml.common.registry.GameRegistry;

import su.ixneren.metabotania.common.block.pool.BlockMetaManaPool;
import su.ixneren.metabotania.common.block.pool.MetaBlockManaPool;
import su.ixneren.metabotania.common.block.spreader.BlockMetaSpreader;
import su.ixneren.metabotania.common.block.spreader.MetaBlockSpreader;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;

public class RegisterBlocks {


  /**
   * Static initializers create these blocks as soon as either method first touches the class,
   * before any registration runs.
   */
  public static BlockMetaManaPool metaManaPool = new BlockMetaManaPool("metaPool");
  public static BlockMetaSpreader metaSpreader = new BlockMetaSpreader("metaSpreader");



  public static void register() {

    GameRegistry.registerBlock(metaManaPool, MetaBlockManaPool.class, metaManaPool.getName());
    GameRegistry.registerBlock(metaSpreader, MetaBlockSpreader.class, metaSpreader.getName());

  }
  public static void registerTile() {
    GameRegistry.registerTileEntity(TileMetaManaPool.class, "MetaBotania:" + metaManaPool.getName());
    GameRegistry.registerTileEntity(TileMetaSpreader.class, "MetaBotania:" + metaSpreader.getName());
  }


}
