package su.ixneren.metabotania.client.block;

import net.minecraft.tileentity.TileEntity;

import su.ixneren.metabotania.client.tile.RenderMetaTileSpreader;
import su.ixneren.metabotania.common.block.spreader.BlockMetaSpreader;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;

/**
 * Item form of the spreader: the tile renderer drawn with a tile of the stack's tier.
 */
public class RenderMetaSpreader extends RenderTileAsItem {

    public RenderMetaSpreader() {
        super(new RenderMetaTileSpreader());
    }

    @Override
    protected TileEntity tile(int metadata) {
        // The tile is in no world and bindY starts at -1, so the renderer does not turn the model
        // toward a target.
        TileMetaSpreader tile = new TileMetaSpreader();
        tile.setMeta(metadata);
        return tile;
    }

    @Override
    public int getRenderId() {
        // This is the same id the block returns from func_149645_b, which routes the spreader's
        // items here.
        return BlockMetaSpreader.renderID;
    }
}
