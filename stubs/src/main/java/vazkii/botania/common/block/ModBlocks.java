// Stand-in for Botania's vazkii.botania.common.block.ModBlocks: Botania's blocks and tiles, created by its pre-init.
package vazkii.botania.common.block;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;
import vazkii.botania.common.block.mana.BlockConjurationCatalyst;
import vazkii.botania.common.block.tile.TileRuneAltar;
import vazkii.botania.common.block.tile.TileSpecialFlower;

public final class ModBlocks {
    public static Block livingrock, livingwood, spreader, pool, alchemyCatalyst, conjurationCatalyst, runeAltar;

    public static void init() {
        livingrock = new BlockMod(Material.field_151576_e, "livingrock");
        // Livingwood is made of stone here, while Botania makes livingwood of wood.
        livingwood = new BlockMod(Material.field_151576_e, "livingwood");
        spreader = new BlockMod(Material.field_151576_e, "spreader");
        pool = new BlockMod(Material.field_151576_e, "pool");
        alchemyCatalyst = new BlockAlchemyCatalyst();
        conjurationCatalyst = new BlockConjurationCatalyst();
        runeAltar = new BlockRuneAltar();
        GameRegistry.registerTileEntity(TileRuneAltar.class, "botania:runeAltar");
        GameRegistry.registerTileEntity(TileSpecialFlower.class, "botania:specialFlower");
    }
}
