// Stand-in for Botania's vazkii.botania.client.core.helper.IconHelper: registers an icon under Botania's texture domain.
package vazkii.botania.client.core.helper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;

public final class IconHelper {
    public static IIcon forName(IIconRegister ir, String name) {
        return ir.func_94245_a("botania:" + name);
    }
}
