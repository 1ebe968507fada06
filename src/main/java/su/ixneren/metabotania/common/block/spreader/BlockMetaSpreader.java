package su.ixneren.metabotania.common.block.spreader;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;

import vazkii.botania.api.wand.IWandable;
import vazkii.botania.common.block.ModBlocks;

/**
 * One block holds every spreader tier. The metadata value is the index into the meta_spreader
 * config arrays.
 */
public class BlockMetaSpreader extends Block implements ITileEntityProvider, IWandable {

    /**
     * The id is taken once when the class loads. RenderMetaSpreader returns this same id.
     */
    public static int renderID = RenderingRegistry.getNextAvailableRenderId();
    String name;

    public BlockMetaSpreader(String name) {
        super(Material.field_151575_d);
        this.name = name;
        func_149663_c(name);
        func_149711_c(2F);
        func_149647_a(MetaBotania.METABOTANIA);
    }

    @Override
    public int func_149692_a(int meta) {
        // Metadata passes through unchanged, so the block drops itself with its tier.
        return meta;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Metadata past the configured tiers gets no tile entity. spreaderTransfer must be at least
        // as long as spreaderStorage.
        if (meta >= MetaBotaniaConfig.meta_spreader.spreaderStorage.length) {
            return null;
        }
        TileMetaSpreader tile = new TileMetaSpreader();
        tile.setMeta(meta);
        return tile;
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Every side and tier uses livingwood's metadata-0 icon (block particles).
        return ModBlocks.livingwood.func_149691_a(side, 0);
    }

    /**
     * The block is not opaque and not a normal cube, so its neighbours keep drawing their faces.
     */
    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public int func_149645_b() {
        // This id routes the item form to RenderMetaSpreader. Placed blocks are drawn by the tile
        // renderer alone.
        return renderID;
    }

    /**
     * The tile at the position must be a TileMetaSpreader. A wand use always counts as handled.
     */
    @Override
    public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, int x, int y, int z, int side) {
        ((TileMetaSpreader) world.func_147438_o(x, y, z)).onWanded(player);
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_149666_a(Item item, CreativeTabs tabs, List list) {
        // One creative stack per configured tier, with metadata 0 through length - 1.
        for (int i = 0; i < MetaBotaniaConfig.meta_spreader.spreaderStorage.length; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    public String getName() {
        return name;
    }
}
