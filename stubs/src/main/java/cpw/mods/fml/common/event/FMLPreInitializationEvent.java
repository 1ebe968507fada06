// Stand-in for FML's cpw.mods.fml.common.event.FMLPreInitializationEvent: one per mod, with its config locations.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent extends FMLStateEvent {
    private final String modId;

    public FMLPreInitializationEvent(String modId) {
        this.modId = modId;
    }

    public File getModConfigurationDirectory() {
        return new File("config");
    }

    public File getSuggestedConfigurationFile() {
        return new File(getModConfigurationDirectory(), modId + ".cfg");
    }
}
