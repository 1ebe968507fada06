// Stand-in for Avaritia's fox.spiteful.avaritia.compat.botania.Signature: a flower signature with an icon named after the flower.
package fox.spiteful.avaritia.compat.botania;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import vazkii.botania.api.subtile.signature.SubTileSignature;

public class Signature extends SubTileSignature {
    private final String name;
    private IIcon icon;

    public Signature(String name) {
        this.name = name;
    }

    @Override
    public void registerIcons(IIconRegister reg) {
        icon = reg.func_94245_a("avaritia:" + name);
    }

    @Override
    public IIcon getIconForStack(ItemStack stack) {
        return icon;
    }
}
