// Stand-in for FML's cpw.mods.fml.common.Loader: loads @Mod classes for one side, injects @Mod.Instance and
// @SidedProxy, and fires construction, pre-init, init and post-init (each phase for all mods before the next).
package cpw.mods.fml.common;

import cpw.mods.fml.common.event.*;
import cpw.mods.fml.relauncher.Side;

import java.lang.reflect.*;
import java.util.*;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private String activeModId;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modId) {
        return INSTANCE.mods.containsKey(modId);
    }

    /** The loaded mods and the extra ids, in load order. */
    public List<ModContainer> getModList() {
        return new ArrayList<>(mods.values());
    }

    /** Mods by id, in load order. */
    public Map<String, ModContainer> getIndexedModList() {
        return Collections.unmodifiableMap(mods);
    }

    /** Id of the mod whose lifecycle handler is running, or null outside of them. */
    public String activeModId() {
        return activeModId;
    }

    /** Id of the mod whose object is given, or null. */
    public String modIdOf(Object mod) {
        for (ModContainer c : mods.values()) if (c.getMod() == mod) return c.getModId();
        return null;
    }

    /**
     * Loads the @Mod classes on the given side: the extra ids count as present mods; each class is
     * instantiated and gets its @Mod.Instance and @SidedProxy fields; then construction, pre-init, init
     * and post-init are fired to all mods in turn. Returns the mod objects in order.
     */
    public List<Object> loadMods(Side side, List<String> modClassNames, List<String> extraModIds) {
        FMLCommonHandler.instance().side = side;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) cl = Loader.class.getClassLoader();
        List<Object> loaded = new ArrayList<>();
        try {
            List<Class<?>> classes = new ArrayList<>();
            for (String name : modClassNames) classes.add(Class.forName(name, false, cl));
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                if (mod == null) throw new IllegalArgumentException(c.getName() + " has no @Mod");
                mods.put(mod.modid(), new ModContainer(mod.modid(), mod.name().isEmpty() ? mod.modid() : mod.name(), null));
            }
            for (String id : extraModIds) mods.putIfAbsent(id, new ModContainer(id, id, null));
            for (Class<?> c : classes) {
                Mod mod = c.getAnnotation(Mod.class);
                activeModId = mod.modid();
                Constructor<?> ctor = c.getDeclaredConstructor();
                ctor.setAccessible(true);
                Object instance = ctor.newInstance();
                mods.put(mod.modid(), new ModContainer(mod.modid(), mod.name().isEmpty() ? mod.modid() : mod.name(), instance));
                loaded.add(instance);
            }
            for (Object instance : loaded) inject(instance, side, cl);
            fire(loaded, () -> new FMLConstructionEvent());
            fire(loaded, () -> new FMLPreInitializationEvent());
            fire(loaded, () -> new FMLInitializationEvent());
            fire(loaded, () -> new FMLPostInitializationEvent());
        } catch (InvocationTargetException e) {
            throw rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            activeModId = null;
        }
        return loaded;
    }

    private void inject(Object instance, Side side, ClassLoader cl) throws ReflectiveOperationException {
        activeModId = modIdOf(instance);
        for (Field f : instance.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            if (inst != null) f.set(null, inst.value().isEmpty() ? instance : mods.get(inst.value()).getMod());
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side.isClient() ? proxy.clientSide() : proxy.serverSide();
                Constructor<?> ctor = Class.forName(name, true, cl).getDeclaredConstructor();
                ctor.setAccessible(true);
                f.set(null, ctor.newInstance());
            }
        }
    }

    private void fire(List<Object> loaded, java.util.function.Supplier<FMLEvent> events) throws ReflectiveOperationException {
        for (Object instance : loaded) {
            FMLEvent event = events.get();
            activeModId = modIdOf(instance);
            for (Method m : instance.getClass().getMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                        && m.getParameterTypes()[0].isInstance(event)) {
                    m.invoke(instance, event);
                }
            }
            activeModId = null;
        }
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof RuntimeException) return (RuntimeException) t;
        if (t instanceof Error) throw (Error) t;
        return new RuntimeException(t);
    }
}
