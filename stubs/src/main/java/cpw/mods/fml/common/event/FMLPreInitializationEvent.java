// Stand-in for FML's cpw.mods.fml.common.event.FMLPreInitializationEvent.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent extends FMLEvent {
}
