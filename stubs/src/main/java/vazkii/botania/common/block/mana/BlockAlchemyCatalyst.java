// Stand-in for Botania's vazkii.botania.common.block.mana.BlockAlchemyCatalyst: the block under a pool that enables alchemy recipes.
package vazkii.botania.common.block.mana;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import vazkii.botania.api.lexicon.ILexiconable;
import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.mana.IPoolOverlayProvider;
import vazkii.botania.client.core.helper.IconHelper;
import vazkii.botania.common.block.BlockMod;

public class BlockAlchemyCatalyst extends BlockMod implements ILexiconable, IPoolOverlayProvider {
    /** Bottom, top and side icons, then the overlay shown on the pool above. */
    IIcon[] icons = new IIcon[4];

    public BlockAlchemyCatalyst() {
        this("alchemyCatalyst");
    }

    public BlockAlchemyCatalyst(String name) {
        super(Material.field_151576_e, name);
        func_149711_c(2F);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        for (int i = 0; i < icons.length; i++) icons[i] = IconHelper.forName(reg, name + i);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return icons[Math.min(2, side)];
    }

    @Override
    public IIcon getIcon(World world, int x, int y, int z) {
        return icons[3];
    }

    @Override
    public LexiconEntry getEntry(World world, int x, int y, int z, EntityPlayer player, ItemStack lexicon) {
        // Builds a fresh entry with no pages, named after the block, on each call. Botania returns
        // its one shared alchemy lexicon entry instead.
        return new LexiconEntry(name);
    }
}
