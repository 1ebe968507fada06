// Stand-in for Botania's vazkii.botania.common.block.tile.TileSpecialFlower: the tile that holds a flower's sub-tile and ticks it.
package vazkii.botania.common.block.tile;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.subtile.SubTileEntity;

/**
 * Only the sub-tile's name is saved here, so reloading gives a fresh sub-tile; Botania also saves
 * the sub-tile's own data.
 */
public class TileSpecialFlower extends TileEntity {
    public String subTileName = "";
    public SubTileEntity subTile;

    /** Makes the sub-tile registered under the name (BotaniaAPI.registerSubTile). */
    public void setSubTile(String name) {
        subTileName = name;
        try {
            subTile = BotaniaAPI.getSubTileMapping(name).newInstance();
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("No sub-tile registered as " + name, e);
        }
        subTile.setSupertile(this);
    }

    public SubTileEntity getSubTile() {
        return subTile;
    }

    @Override
    public void func_145845_h() {
        if (subTile != null) subTile.onUpdate();
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        if (!tag.func_74779_i("subTileName").isEmpty()) setSubTile(tag.func_74779_i("subTileName"));
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74778_a("subTileName", subTileName);
    }
}
