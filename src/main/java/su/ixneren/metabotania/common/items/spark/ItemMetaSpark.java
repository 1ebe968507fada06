/*
 * Multi-variant spark item whose metadata picks both the texture and the transfer rate. Using it
 * on a tile that accepts sparks and has none attached uses up one item. On the server it then
 * spawns an EntityMetaSpark above the block, attaches it and syncs the tile to nearby players.
 */
package su.ixneren.metabotania.common.items.spark;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.entity.EntityMetaSpark;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IManaGivingItem;
import vazkii.botania.api.mana.spark.ISparkAttachable;

public class ItemMetaSpark extends Item implements IManaGivingItem {
  /**
   * Fixed once at class load, so config changes after that do not alter the variant count.
   */
  private static final int itemSparkCount = MetaBotaniaConfig.meta_spark.sparkTransferRate.length;

  /**
   * Static and filled by icon registration, then read by metadata lookup. Metadata must stay below
   * itemSparkCount.
   */
  public static IIcon[] icons = new IIcon[itemSparkCount];
  private final String name;

  public ItemMetaSpark(String name) {

    func_77655_b(name);
    func_77627_a(true);
    func_77637_a(MetaBotania.METABOTANIA);

    this.name = name;


    // The constructor registers the item itself, so each name may be constructed only once.
    GameRegistry.registerItem(this, name);
  }

  @Override
  public void func_150895_a(Item item, CreativeTabs tab, List list) {
    // Lists one creative stack per variant, metadata 0 up to count minus one.
    for(int i = 0; i < itemSparkCount; i++)
      list.add(new ItemStack(item, 1, i));
  }

  @Override
  public String func_77657_g(ItemStack stack) {
    // Appends the metadata, so meta 1 gives the base key followed by :1.
    return super.func_77657_g(stack) + ":" + stack.func_77960_j();
  }

  @Override
  public void func_94581_a(IIconRegister iconRegister) {
    // Textures are named _inv_0 to _inv_(count-1), one per metadata.
    for(int i = 0; i < itemSparkCount; i++)
      icons[i] = iconRegister.func_94245_a(String.format("%s:%s_inv_%s", "MetaBotania", name, i));
  }

  @Override
  public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float xv, float yv, float zv) {
    TileEntity tile = world.func_147438_o(x, y, z);
    if(tile instanceof ISparkAttachable) {
                ISparkAttachable attach = (ISparkAttachable) tile;

                // Both checks are needed: attaching is refused when the tile rejects this stack or
                // already carries a spark.
                if(attach.canAttachSpark(stack) && attach.getAttachedSpark() == null) {
                        // Runs on both sides, so the client's stack count matches the server's.
                        --stack.field_77994_a;
                        // Only the server spawns the entity. The client still returns true so the
                        // use counts as handled.
                        if(!world.field_72995_K) {
                                EntityMetaSpark spark = new EntityMetaSpark(world);
                                spark.setMETA(stack.func_77960_j());
                                // The stack's metadata indexes the config array, so it must be
                                // below its length.
                                spark.setTRANSFER_RATE(MetaBotaniaConfig.meta_spark.sparkTransferRate[stack.func_77960_j()]);
                                // Centered on the block and one and a half blocks up, placing the
                                // spark just above the tile.
                                spark.func_70107_b(x + 0.5, y + 1.5, z + 0.5);
                                world.func_72838_d(spark);
                                attach.attachSpark(spark);
                                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(world, x, y, z);
                        }
                        return true;
                }
        }
        return false;

  }

  @Override
  public IIcon func_77617_a(int meta) {
    // Shared with the creative list, so meta 0 to 3 map straight onto the registered icons.
    return icons[meta];
  }
}
