// Stand-in for Botania's vazkii.botania.common.block.mana.BlockConjurationCatalyst: the block under a pool that enables conjuration recipes.
package vazkii.botania.common.block.mana;

public class BlockConjurationCatalyst extends BlockAlchemyCatalyst {
    public BlockConjurationCatalyst() {
        super("conjurationCatalyst");
    }
}
