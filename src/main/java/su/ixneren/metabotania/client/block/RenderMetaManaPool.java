package su.ixneren.metabotania.client.block;

import net.minecraft.tileentity.TileEntity;

import su.ixneren.metabotania.client.tile.RenderMetaTileManaPool;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;

/**
 * Item form of the pool: the tile renderer drawn with an empty tile of the stack's tier.
 */
public class RenderMetaManaPool extends RenderTileAsItem {

    /**
     * The render id is given at construction. The spreader's item renderer takes it from its block
     * instead.
     */
    private final int renderID;

    public RenderMetaManaPool(int renderID) {
        super(new RenderMetaTileManaPool());
        this.renderID = renderID;
    }

    @Override
    protected TileEntity tile(int metadata) {
        // A fresh tile has a cap of 0, so the renderer draws the pool model without a mana
        // surface.
        TileMetaManaPool tile = new TileMetaManaPool();
        tile.blockMeta = metadata;
        return tile;
    }

    @Override
    public int getRenderId() {
        return renderID;
    }
}
