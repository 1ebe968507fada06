// Stand-in for Botania's vazkii.botania.api.subtile.signature.SubTileSignature: how a flower's sub-tile shows (its icon).
package vazkii.botania.api.subtile.signature;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

public abstract class SubTileSignature {
    public abstract void registerIcons(IIconRegister reg);

    public abstract IIcon getIconForStack(ItemStack stack);
}
