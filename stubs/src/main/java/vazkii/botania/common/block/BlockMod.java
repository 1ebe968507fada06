// Stand-in for Botania's vazkii.botania.common.block.BlockMod: a block registered under the name it is built with, with one icon in Botania's domain.
package vazkii.botania.common.block;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import vazkii.botania.client.core.helper.IconHelper;

public class BlockMod extends Block {
    protected final String name;
    protected IIcon icon;

    public BlockMod(Material material, String name) {
        super(material);
        this.name = name;
        func_149663_c(name);
        GameRegistry.registerBlock(this, name);
    }

    @Override
    public void func_149651_a(IIconRegister reg) {
        icon = IconHelper.forName(reg, name);
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        return icon;
    }
}
