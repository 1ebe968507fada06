// Stand-in for Botania's vazkii.botania.common.block.BlockRuneAltar: the runic altar block and its tile.
package vazkii.botania.common.block;

import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import vazkii.botania.common.block.tile.TileRuneAltar;

public class BlockRuneAltar extends BlockMod implements ITileEntityProvider {
    public BlockRuneAltar() {
        super(Material.field_151576_e, "runeAltar");
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileRuneAltar();
    }
}
