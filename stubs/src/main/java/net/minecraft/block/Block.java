// Stand-in for Minecraft 1.7.10's net.minecraft.block.Block (with Forge's additions): only what callers use.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block {
    public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();
    public static final SoundType field_149769_e = new SoundType("stone", 1F, 1F);
    public static final SoundType field_149777_j = new SoundType("metal", 1F, 1.5F);
    static { net.minecraft.init.Blocks.init(); }

    protected final Material field_149764_J;
    protected float field_149782_v, field_149781_w;
    protected String field_149768_d;
    protected IIcon field_149761_L;
    public SoundType field_149762_H = field_149769_e;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;
    private String unlocalizedName;
    private CreativeTabs tab;

    protected Block(Material m) { field_149764_J = m; }

    public static int func_149682_b(Block b) { return field_149771_c.func_148757_b(b); }

    public Block func_149711_c(float h) { field_149782_v = h; field_149781_w = Math.max(field_149781_w, h * 5F); return this; }
    public Block func_149752_b(float r) { field_149781_w = r * 3F; return this; }
    public float func_149638_a(Entity e) { return field_149781_w / 5F; }
    public Block func_149672_a(SoundType s) { field_149762_H = s; return this; }
    public Block func_149663_c(String n) { unlocalizedName = n; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public Block func_149658_d(String t) { field_149768_d = t; return this; }
    protected String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + func_149682_b(this) + "_" + unlocalizedName : field_149768_d; }
    public Block func_149647_a(CreativeTabs t) { tab = t; return this; }
    public CreativeTabs func_149708_J() { return tab; }

    public void func_149651_a(IIconRegister r) { field_149761_L = r.func_94245_a(func_149641_N()); }
    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess w, int x, int y, int z, int side) { return func_149691_a(side, w.func_72805_g(x, y, z)); }
    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public int func_149645_b() { return 0; }
    /**
     * Minecraft tests material opacity and rejects power sources; here only material solidity and
     * the render check decide.
     */
    public boolean func_149721_r() { return field_149764_J.func_76220_a() && func_149686_d(); }

    public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2) {
        field_149759_B = x1; field_149760_C = y1; field_149754_D = z1; field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
    }
    public void func_149719_a(IBlockAccess w, int x, int y, int z) {}
    public AxisAlignedBB func_149668_a(World w, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }
    /** Adds this block's collision boxes that meet the mask. */
    public void func_149743_a(World w, int x, int y, int z, AxisAlignedBB mask, List list, Entity e) {
        AxisAlignedBB bb = func_149668_a(w, x, y, z);
        if (bb != null && mask.func_72326_a(bb)) list.add(bb);
    }
    /** The hit of the segment a-b on this block's bounds, or null. */
    public MovingObjectPosition func_149731_a(World w, int x, int y, int z, Vec3 a, Vec3 b) {
        func_149719_a(w, x, y, z);
        MovingObjectPosition hit = AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D,
            x + field_149755_E, y + field_149756_F, z + field_149757_G).func_72327_a(a, b);
        return hit == null ? null : new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
    }

    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hx, float hy, float hz) { return false; }
    public void func_149695_a(World w, int x, int y, int z, Block neighbour) {}
    public void func_149670_a(World w, int x, int y, int z, Entity e) {}
    /** Called when the block at this position is replaced; removes its tile entity. */
    public void func_149749_a(World w, int x, int y, int z, Block b, int meta) { if (hasTileEntity(meta)) w.func_147475_p(x, y, z); }
    public boolean func_149740_M() { return false; }
    public int func_149736_g(World w, int x, int y, int z, int side) { return 0; }

    public int func_149692_a(int meta) { return 0; }
    public Item func_149650_a(int meta, Random r, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random r) { return 1; }
    public ArrayList<ItemStack> getDrops(World w, int x, int y, int z, int meta, int fortune) {
        ArrayList<ItemStack> list = new ArrayList<>();
        int n = func_149745_a(w.field_73012_v);
        for (int i = 0; i < n; i++) {
            Item item = func_149650_a(meta, w.field_73012_v, fortune);
            if (item != null) list.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return list;
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World w, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(w, meta) : null; }
    /**
     * Forge also special-cases slabs, stairs, snow, farmland and hoppers by metadata; here every
     * block uses the cube check.
     */
    public boolean isSideSolid(IBlockAccess w, int x, int y, int z, ForgeDirection side) { return func_149721_r(); }
    public boolean isAir(IBlockAccess w, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }

    public String toString() { String n = field_149771_c.func_148750_c(this); return n != null ? n : getClass().getSimpleName(); }

    public static class SoundType {
        public final String field_150501_a;
        public final float field_150499_b, field_150500_c;

        public SoundType(String name, float volume, float pitch) { field_150501_a = name; field_150499_b = volume; field_150500_c = pitch; }
    }
}
