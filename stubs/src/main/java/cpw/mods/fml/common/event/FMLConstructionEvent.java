// Stand-in for FML's cpw.mods.fml.common.event.FMLConstructionEvent.
package cpw.mods.fml.common.event;

public class FMLConstructionEvent extends FMLEvent {
}
