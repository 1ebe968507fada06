// Stand-in for Botania's vazkii.botania.api.wand.IWandHUD: a block that draws a HUD when looked at with the wand.
package vazkii.botania.api.wand;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.world.World;

public interface IWandHUD {
    void renderHUD(Minecraft mc, ScaledResolution res, World world, int x, int y, int z);
}
