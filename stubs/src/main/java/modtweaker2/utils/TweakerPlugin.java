// Stand-in for ModTweaker2's modtweaker2.utils.TweakerPlugin: creates a mod's tweaker class when that mod is loaded.
package modtweaker2.utils;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;

public class TweakerPlugin {
    public static final Map<String, Object> integrations = new LinkedHashMap<>();

    public static void register(String modid, Class<?> cls) {
        if (!Loader.isModLoaded(modid)) return;
        try {
            integrations.put(modid, cls.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Tweaker plugin " + cls + " of " + modid + " could not be created", e);
        }
    }
}
