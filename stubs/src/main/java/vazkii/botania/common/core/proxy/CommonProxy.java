// Stand-in for Botania's vazkii.botania.common.core.proxy.CommonProxy: the FX calls, which draw nothing here.
package vazkii.botania.common.core.proxy;

import net.minecraft.world.World;
import vazkii.botania.common.core.helper.Vector3;

public class CommonProxy {
    public long worldElapsedTicks = 0;

    public long getWorldElapsedTicks() {
        return worldElapsedTicks;
    }

    public void wispFX(World world, double x, double y, double z, float r, float g, float b, float size, float gravity) {
    }

    public void wispFX(World world, double x, double y, double z, float r, float g, float b, float size, float motionx, float motiony, float motionz) {
    }

    public void lightningFX(World world, Vector3 vectorStart, Vector3 vectorEnd, float ticksPerMeter, int colorOuter, int colorInner) {
    }
}
