/*
 * Registers a Botania alchemy catalyst variant named metaCatalyst that returns no lexicon entry.
 * Every side and meta shows one texture, while the world-position getIcon returns a second texture
 * loaded next to it.
 */
package su.ixneren.metabotania.blocks;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.common.block.mana.BlockAlchemyCatalyst;

public class BlockMetaCatalyst extends BlockAlchemyCatalyst {
    IIcon icon = null;
    IIcon toPool = null;
    public BlockMetaCatalyst() {
        super("metaCatalyst");
        func_149658_d("magic_catalyst");
        func_149647_a(MetaBotania.METABOTANIA);
    }

    @Override
    public LexiconEntry getEntry(World world, int x, int y, int z, EntityPlayer player, ItemStack lexicon) {
        return null;
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // Calls super first so the parent's own icons are still registered alongside these two.
        super.func_149651_a(iconRegister);
        icon = iconRegister.func_94245_a("botania:magic_catalyst");
        toPool = iconRegister.func_94245_a("botania:alchemyCatalyst3");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return icon;
    }

    @Override
    public IIcon getIcon(World world, int x, int y, int z) {
        // The position is ignored, so every placed catalyst returns the same toPool texture here.
        return toPool;
    }

}
