// Stand-in for Botania's vazkii.botania.api.subtile.SubTileEntity: the logic of a special flower, ticked by its tile.
package vazkii.botania.api.subtile;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.subtile.signature.SubTileSignature;

public class SubTileEntity {
    /** The tile in the world that holds this sub-tile. */
    public TileEntity supertile;
    public int ticksExisted = 0;

    public void setSupertile(TileEntity tile) {
        supertile = tile;
    }

    public void onUpdate() {
        ticksExisted++;
    }

    public IIcon getIcon() {
        SubTileSignature sig = BotaniaAPI.getSignatureForClass(getClass());
        return sig == null ? null : sig.getIconForStack(null);
    }
}
