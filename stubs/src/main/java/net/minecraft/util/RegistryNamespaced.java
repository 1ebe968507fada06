// Stand-in for Minecraft 1.7.10's net.minecraft.util.RegistryNamespaced: objects by "modid:name" and by number.
package net.minecraft.util;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced implements Iterable<Object> {
    private final Map<String, Object> byName = new LinkedHashMap<>();
    private final Map<Object, String> names = new HashMap<>();
    private final Map<Integer, Object> byId = new HashMap<>();
    private final Map<Object, Integer> ids = new HashMap<>();

    private static String ns(String name) { return name.indexOf(':') < 0 ? "minecraft:" + name : name; }

    /** Registers under a number and a name. */
    public void func_148756_a(int id, String name, Object o) {
        byId.put(id, o);
        ids.put(o, id);
        func_82595_a(name, o);
    }

    /** Registers under a name; an object without a number gets the next free one. */
    public void func_82595_a(Object name, Object o) {
        String n = ns((String) name);
        byName.put(n, o);
        names.put(o, n);
        if (!ids.containsKey(o)) {
            int id = byId.size();
            while (byId.containsKey(id)) id++;
            byId.put(id, o);
            ids.put(o, id);
        }
    }

    public Object func_82594_a(String name) { return byName.get(ns(name)); }
    public String func_148750_c(Object o) { return names.get(o); }
    public int func_148757_b(Object o) { Integer i = ids.get(o); return i == null ? -1 : i; }
    public Object func_148754_a(int id) { return byId.get(id); }
    public java.util.Iterator<Object> iterator() { return byName.values().iterator(); }
}
