// Stand-in for FML's cpw.mods.fml.common.event.FMLStateEvent: lifecycle event that knows the side.
package cpw.mods.fml.common.event;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public abstract class FMLStateEvent extends FMLEvent {
    public Side getSide() {
        return FMLCommonHandler.instance().getSide();
    }
}
