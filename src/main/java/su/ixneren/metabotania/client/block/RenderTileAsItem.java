package su.ixneren.metabotania.client.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Item form of a block drawn by its tile renderer: that renderer drawn with a tile of the stack's
 * tier. In the world the tile renderer alone draws it.
 */
public abstract class RenderTileAsItem implements ISimpleBlockRenderingHandler {

    private final TileEntitySpecialRenderer tileRender;

    protected RenderTileAsItem(TileEntitySpecialRenderer tileRender) {
        this.tileRender = tileRender;
    }

    /** A tile of the stack's tier, made only to be drawn. */
    protected abstract TileEntity tile(int metadata);

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        // A new tile is made on every call and is only drawn.
        TileEntity tile = tile(metadata);
        GL11.glPushMatrix();
        // Both tile renderers add .5 to x and z, so this shift puts the block's centre at the
        // item's origin.
        GL11.glTranslatef(-.5F, -.5F, -.5F);
        // The tile is drawn at 0, 0, 0 with a partial tick of 0, since it is in no world and never
        // moves.
        tileRender.func_147500_a(tile, 0, 0, 0, 0);
        GL11.glPopMatrix();
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        // Nothing is drawn into the chunk; the tile renderer alone draws placed blocks.
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        // With true, the inventory calls renderInventoryBlock for a 3D view.
        return true;
    }
}
