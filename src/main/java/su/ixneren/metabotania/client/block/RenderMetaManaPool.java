package su.ixneren.metabotania.client.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.client.tile.RenderMetaTileManaPool;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;

/**
 * Item form of the pool: the tile renderer drawn with an empty tile of the stack's tier. In the
 * world the tile renderer alone draws it.
 */
public class RenderMetaManaPool implements ISimpleBlockRenderingHandler {

    private static final RenderMetaTileManaPool tileRender = new RenderMetaTileManaPool();
    private final int renderID;

    public RenderMetaManaPool(int renderID) {
        this.renderID = renderID;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        TileMetaManaPool tile = new TileMetaManaPool();
        tile.blockMeta = metadata;
        GL11.glPushMatrix();
        GL11.glTranslatef(-.5F, -.5F, -.5F);
        tileRender.func_147500_a(tile, 0, 0, 0, 0);
        GL11.glPopMatrix();
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
        return false;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return renderID;
    }
}
