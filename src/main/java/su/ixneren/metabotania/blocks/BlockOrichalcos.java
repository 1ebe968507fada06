/*
 * A plain full block that registers itself with GameRegistry as blockorichalcos when constructed,
 * joins the MetaBotania tab, and shows one icon on every side.
 */
package su.ixneren.metabotania.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import su.ixneren.metabotania.MetaBotania;

public class BlockOrichalcos extends Block {

    public BlockOrichalcos() {
        super(Material.field_151573_f);
        GameRegistry.registerBlock(this, "blockorichalcos");
        func_149663_c("blockorichalcos");
        func_149647_a(MetaBotania.METABOTANIA);
    }

    /**
     * Null until func_149651_a runs; both icon getters return this one icon for any side, metadata
     * or position.
     */
    IIcon icon = null;

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        icon = iconRegister.func_94245_a("botania:blockorichalcos");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return icon;
    }

    @Override
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return icon;
    }
}
