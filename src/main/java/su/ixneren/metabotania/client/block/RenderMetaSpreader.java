package su.ixneren.metabotania.client.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.client.tile.RenderMetaTileSpreader;
import su.ixneren.metabotania.common.block.spreader.BlockMetaSpreader;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;

/**
 * Item form of the spreader: the tile renderer drawn with a tile of the stack's tier. In the world
 * the tile renderer alone draws it.
 */
public class RenderMetaSpreader implements ISimpleBlockRenderingHandler {

    private static final RenderMetaTileSpreader tileRender = new RenderMetaTileSpreader();

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {
        TileMetaSpreader tile = new TileMetaSpreader();
        tile.setMeta(metadata);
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
        return BlockMetaSpreader.renderID;
    }
}
