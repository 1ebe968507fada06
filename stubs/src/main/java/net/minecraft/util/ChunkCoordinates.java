// Stand-in for Minecraft 1.7.10's net.minecraft.util.ChunkCoordinates: an integer block position.
package net.minecraft.util;

public class ChunkCoordinates implements Comparable<ChunkCoordinates> {
    public int field_71574_a, field_71572_b, field_71573_c;

    public ChunkCoordinates() {}
    public ChunkCoordinates(int x, int y, int z) { func_71571_b(x, y, z); }
    public ChunkCoordinates(ChunkCoordinates c) { this(c.field_71574_a, c.field_71572_b, c.field_71573_c); }

    public void func_71571_b(int x, int y, int z) { field_71574_a = x; field_71572_b = y; field_71573_c = z; }

    public boolean equals(Object o) {
        if (!(o instanceof ChunkCoordinates)) return false;
        ChunkCoordinates c = (ChunkCoordinates) o;
        return c.field_71574_a == field_71574_a && c.field_71572_b == field_71572_b && c.field_71573_c == field_71573_c;
    }

    /**
     * Minecraft's ChunkCoordinates computes its hash with a different formula, so hash values here
     * differ from the game's.
     */
    public int hashCode() { return (field_71574_a * 31 + field_71572_b) * 31 + field_71573_c; }

    public int compareTo(ChunkCoordinates c) {
        return field_71572_b != c.field_71572_b ? field_71572_b - c.field_71572_b
            : field_71573_c != c.field_71573_c ? field_71573_c - c.field_71573_c : field_71574_a - c.field_71574_a;
    }

    public String toString() { return "Pos{x=" + field_71574_a + ", y=" + field_71572_b + ", z=" + field_71573_c + "}"; }
}
