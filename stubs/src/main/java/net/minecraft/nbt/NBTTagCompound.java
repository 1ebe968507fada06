// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagCompound: a typed map with the getters and setters callers use.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase {
    /**
     * Values are stored as boxed Java numbers, strings, arrays and tags, not as the game's tag
     * objects, and insertion order is kept, which the game's hash map does not promise.
     */
    private final Map<String, Object> map = new LinkedHashMap<>();

    public byte func_74732_a() { return 10; }

    public NBTBase func_74737_b() {
        NBTTagCompound c = new NBTTagCompound();
        map.forEach((k, v) -> c.map.put(k, copyValue(v)));
        return c;
    }

    public boolean func_74764_b(String k) { return map.containsKey(k); }
    public boolean func_150297_b(String k, int type) {
        byte t = typeOf(map.get(k));
        return t == type || type == 99 && t >= 1 && t <= 6;
    }
    public void func_82580_o(String k) { map.remove(k); }
    public boolean func_82582_d() { return map.isEmpty(); }

    public void func_74782_a(String k, NBTBase v) { map.put(k, v); }
    public void func_74774_a(String k, byte v) { map.put(k, v); }
    public void func_74777_a(String k, short v) { map.put(k, v); }
    public void func_74768_a(String k, int v) { map.put(k, v); }
    public void func_74772_a(String k, long v) { map.put(k, v); }
    public void func_74776_a(String k, float v) { map.put(k, v); }
    public void func_74780_a(String k, double v) { map.put(k, v); }
    public void func_74778_a(String k, String v) { map.put(k, v); }
    public void func_74783_a(String k, int[] v) { map.put(k, v); }
    public void func_74757_a(String k, boolean v) { map.put(k, (byte) (v ? 1 : 0)); }

    private Number num(String k) { Object v = map.get(k); return v instanceof Number ? (Number) v : 0; }
    public byte func_74771_c(String k) { return num(k).byteValue(); }
    public short func_74765_d(String k) { return num(k).shortValue(); }
    public int func_74762_e(String k) { return num(k).intValue(); }
    public long func_74763_f(String k) { return num(k).longValue(); }
    public float func_74760_g(String k) { return num(k).floatValue(); }
    public double func_74769_h(String k) { return num(k).doubleValue(); }
    public boolean func_74767_n(String k) { return func_74771_c(k) != 0; }
    public String func_74779_i(String k) { Object v = map.get(k); return v instanceof String ? (String) v : ""; }
    public int[] func_74759_k(String k) { Object v = map.get(k); return v instanceof int[] ? (int[]) v : new int[0]; }
    public NBTTagCompound func_74775_l(String k) { Object v = map.get(k); return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String k, int type) {
        Object v = map.get(k);
        if (v instanceof NBTTagList && (((NBTTagList) v).func_74745_c() == 0 || ((NBTTagList) v).func_150303_d() == type)) return (NBTTagList) v;
        return new NBTTagList();
    }

    public boolean equals(Object o) {
        if (!(o instanceof NBTTagCompound)) return false;
        Map<String, Object> m = ((NBTTagCompound) o).map;
        if (!m.keySet().equals(map.keySet())) return false;
        for (Map.Entry<String, Object> e : map.entrySet()) {
            Object a = e.getValue(), b = m.get(e.getKey());
            if (a instanceof int[] ? !(b instanceof int[] && java.util.Arrays.equals((int[]) a, (int[]) b))
                : a instanceof byte[] ? !(b instanceof byte[] && java.util.Arrays.equals((byte[]) a, (byte[]) b)) : !a.equals(b)) return false;
        }
        return true;
    }

    public int hashCode() { return map.keySet().hashCode(); }

    /**
     * Prints Java's map form, key=value with arrays shown by reference, unlike the game's
     * {key:value} text with type suffixes.
     */
    public String toString() { return map.toString(); }
}
