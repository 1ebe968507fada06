/*
 * Defines a half-height mana pool block with one tier per metadata value, each tier's capacity and
 * transfer rate taken from the pool config arrays. Most behaviour is passed on to the
 * TileMetaManaPool at the block's position: items that touch the block, wand use, the HUD and the
 * 0 to 15 fill value. Breaking copies the tile's fragile flag into this block before the
 * superclass runs, and getDrops reads that copy to decide whether a pool item drops. Collision is
 * built as a thin floor plus four thin walls, so things can enter the basin.
 */
package su.ixneren.metabotania.common.block.pool;

import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.client.block.RenderMetaManaPool;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.wand.IWandHUD;
import vazkii.botania.api.wand.IWandable;
import vazkii.botania.client.core.helper.IconHelper;
import vazkii.botania.common.block.ModBlocks;

public class BlockMetaManaPool extends Block implements ITileEntityProvider, IWandHUD, IWandable {

    public static IIcon manaIcon;
    public static int renderID = RenderingRegistry.getNextAvailableRenderId();
    /**
     * One value held per Block instance, not per position, so it is only meaningful between the
     * break handler that sets it and the getDrops call that follows.
     */
    boolean lastFragile = false;
    String name;

    public BlockMetaManaPool(String name) {
        super(Material.field_151576_e);
        this.name = name;
        func_149663_c(name);
        func_149711_c(2F);
        func_149676_a(0F, 0F, 0F, 1F, 0.5F, 1F);
        BotaniaAPI.blacklistBlockFromMagnet(this, 32767);
        func_149647_a(MetaBotania.METABOTANIA);
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        manaIcon = IconHelper.forName(iconRegister, "manaWater");
        // The render id was reserved once in a static field and is returned by func_149645_b, so
        // this handler is the one that draws every pool.
        RenderingRegistry.registerBlockHandler(renderID, new RenderMetaManaPool(renderID));
    }

    @Override
    public int func_149692_a(int meta) {
        return meta;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // Metadata beyond the configured tiers gets no tile entity.
        if (meta >= MetaBotaniaConfig.meta_pool.poolStorage.length) {
            return null;
        }
        TileMetaManaPool tileMetaManaPool = new TileMetaManaPool();
        tileMetaManaPool.blockMeta = meta;
        // Tier n reads index n of both config arrays, so poolTransferRate needs at least as many
        // entries as poolStorage.
        tileMetaManaPool.setMAX_MANA(MetaBotaniaConfig.meta_pool.poolStorage[meta]);
        tileMetaManaPool.setTransferRate(MetaBotaniaConfig.meta_pool.poolTransferRate[meta]);
        return tileMetaManaPool;
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Only dropped items are passed to the tile; when collideEntityItem reports a change, the
        // tile is resent to nearby players so clients match the server.
        if (entity instanceof EntityItem) {
            TileMetaManaPool tile = (TileMetaManaPool) world.func_147438_o(x, y, z);
            if (tile.collideEntityItem((EntityItem) entity))
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(world, x, y, z);
        }
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileMetaManaPool pool = (TileMetaManaPool) world.func_147438_o(x, y, z);
        // The flag is read before calling the superclass, while the tile is still available to
        // this cast.
        lastFragile = pool.fragile;

        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<>();
        // A fragile pool drops nothing; any other pool drops one item of the same metadata, which
        // keeps its tier.
        if (!lastFragile)
            drops.add(new ItemStack(this, 1, metadata));
        return drops;
    }

    @Override
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB bounds, List list, Entity entity) {
        // The floor is 0.00625 thick and the walls rise 0.5; each bound set before a superclass
        // call adds one box, five in all.
        float borderWidth = 0.00625F;
        float height = 0.5F;

        func_149676_a(0F, 0F, 0F, 1F, borderWidth, 1F);
        super.func_149743_a(world, x, y, z, bounds, list, entity);
        func_149676_a(0F, 0F, 0F, borderWidth, height, 1F);
        super.func_149743_a(world, x, y, z, bounds, list, entity);
        func_149676_a(0F, 0F, 0F, 1F, height, borderWidth);
        super.func_149743_a(world, x, y, z, bounds, list, entity);
        func_149676_a(1F - borderWidth, 0F, 0F, 1F, height, 1F);
        super.func_149743_a(world, x, y, z, bounds, list, entity);
        func_149676_a(0F, 0F, 1F - borderWidth, 1F, height, 1F);
        super.func_149743_a(world, x, y, z, bounds, list, entity);
        // The full half-block bound is restored last, so later code that reads the bound sees the
        // same box the constructor set.
        func_149676_a(0F, 0F, 0F, 1F, height, 1F);
    }

    @Override
    public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
        // Only the underside counts as solid, which matches the open top and thin walls.
        return side == ForgeDirection.DOWN;
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Every side and tier uses the livingrock icon at metadata 0.
        return ModBlocks.livingrock.func_149691_a(side, 0);
    }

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
        return renderID;
    }

    @Override
    public boolean func_149740_M() {
        return true;
    }

    @Override
    public int func_149736_g(World world, int x, int y, int z, int side) {
        TileMetaManaPool pool = (TileMetaManaPool) world.func_147438_o(x, y, z);
        // The fill is scaled to 0 to 15 and truncated, e.g. a ratio of one half gives 7.
        int val = (int) (pool.getCurrentlyMana() / pool.manaCap * 15.0);
        // Any stored mana yields at least 1, so a nearly empty pool still reads as non-empty.
        if (pool.getCurrentMana() > 0) {
            val = Math.max(val, 1);
        }
        return val;
    }

    @Override
    public void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z) {
        ((TileMetaManaPool) world.func_147438_o(x, y, z)).renderHUD(mc, res);
    }

    @Override
    public boolean onUsedByWand(EntityPlayer player, ItemStack stack, World world, int x, int y, int z, int side) {
        ((TileMetaManaPool) world.func_147438_o(x, y, z)).onWanded(player, stack);
        return true;
    }
    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return super.func_149668_a(world, x, y, z);
    }

    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
        super.func_149719_a(world, x, y, z);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void func_149666_a(Item item, CreativeTabs tabs, List list) {
        // One creative stack is listed per configured tier, metadata 0 up to poolStorage.length -
        // 1.
        for (int i = 0; i < MetaBotaniaConfig.meta_pool.poolStorage.length; i++) {
            list.add(new ItemStack(item, 1, i));
        }
    }

    public String getName() {
        return name;
    }

}
