// Stand-in for Botania's vazkii.botania.api.mana.IPoolOverlayProvider: a block under a pool that shows an overlay icon on it.
package vazkii.botania.api.mana;

import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public interface IPoolOverlayProvider {
    IIcon getIcon(World world, int x, int y, int z);
}
