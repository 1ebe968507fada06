// Stand-in for Thaumcraft's thaumcraft.api.aspects.Aspect: aspects register themselves by tag; the six primals and a few compounds.
package thaumcraft.api.aspects;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Aspect {
    public static final LinkedHashMap<String, Aspect> aspects = new LinkedHashMap<>();

    public static final Aspect AIR = new Aspect("aer", 0xffff7e), EARTH = new Aspect("terra", 0x56c000), FIRE = new Aspect("ignis", 0xff5a01),
        WATER = new Aspect("aqua", 0x3cd4fc), ORDER = new Aspect("ordo", 0xd5d4ec), ENTROPY = new Aspect("perditio", 0x404040),
        VOID = new Aspect("vacuos", 0x888888, AIR, ENTROPY), LIGHT = new Aspect("lux", 0xfff663, AIR, FIRE),
        MOTION = new Aspect("motus", 0xcdccf4, AIR, ORDER), LIFE = new Aspect("victus", 0xde0005, WATER, EARTH);

    private final String tag;
    private final int color;
    private final Aspect[] components;

    public Aspect(String tag, int color, Aspect... components) {
        if (aspects.containsKey(tag)) throw new IllegalArgumentException("Aspect " + tag + " is already registered");
        this.tag = tag;
        this.color = color;
        this.components = components;
        aspects.put(tag, this);
    }

    public String getTag() {
        return tag;
    }

    public static Aspect getAspect(String tag) {
        return aspects.get(tag);
    }

    /**
     * Counts only aspects with no components as primal; Thaumcraft counts any aspect lacking
     * exactly two.
     */
    public static ArrayList<Aspect> getPrimalAspects() {
        ArrayList<Aspect> primals = new ArrayList<>();
        for (Aspect a : aspects.values()) if (a.components.length == 0) primals.add(a);
        return primals;
    }
}
