// Stand-in for FML's cpw.mods.fml.common.event.FMLEvent: base of the lifecycle events.
package cpw.mods.fml.common.event;

public abstract class FMLEvent {
}
