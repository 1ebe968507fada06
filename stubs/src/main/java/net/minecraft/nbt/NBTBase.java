// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTBase: only what the mod and the other stand-ins call.
package net.minecraft.nbt;

public abstract class NBTBase {
    public abstract byte func_74732_a();

    public abstract NBTBase func_74737_b();

    static Object copyValue(Object v) {
        if (v instanceof NBTBase) return ((NBTBase) v).func_74737_b();
        if (v instanceof int[]) return ((int[]) v).clone();
        if (v instanceof byte[]) return ((byte[]) v).clone();
        return v;
    }

    /**
     * Compound values are plain Java objects in this stub rather than tag objects, so this maps
     * them to the game's type ids.
     */
    static byte typeOf(Object v) {
        if (v instanceof NBTBase) return ((NBTBase) v).func_74732_a();
        if (v instanceof Byte || v instanceof Boolean) return 1;
        if (v instanceof Short) return 2;
        if (v instanceof Integer) return 3;
        if (v instanceof Long) return 4;
        if (v instanceof Float) return 5;
        if (v instanceof Double) return 6;
        if (v instanceof byte[]) return 7;
        if (v instanceof String) return 8;
        return v instanceof int[] ? (byte) 11 : 0;
    }
}
