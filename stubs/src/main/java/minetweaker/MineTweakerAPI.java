// Stand-in for MineTweaker's minetweaker.MineTweakerAPI: the ZenScript class registry and applying a script's actions.
package minetweaker;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stanhebben.zenscript.annotations.ZenClass;

public class MineTweakerAPI {
    /** ZenScript name (from @ZenClass) to the class that binds it. */
    public static final Map<String, Class<?>> zenClasses = new LinkedHashMap<>();
    public static final List<IUndoableAction> applied = new ArrayList<>();

    public static void registerClass(Class<?> cls) {
        ZenClass zen = cls.getAnnotation(ZenClass.class);
        if (zen == null) throw new IllegalArgumentException(cls + " has no @ZenClass");
        zenClasses.put(zen.value(), cls);
    }

    /** Runs the action as a script load does, and keeps it. */
    public static void apply(IUndoableAction action) {
        action.apply();
        applied.add(action);
    }
}
