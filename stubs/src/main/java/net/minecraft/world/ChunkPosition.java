// Stand-in for Minecraft 1.7.10's net.minecraft.world.ChunkPosition: a block position (explosions).
package net.minecraft.world;

public class ChunkPosition {
    public final int field_151329_a, field_151327_b, field_151328_c;

    public ChunkPosition(int x, int y, int z) { field_151329_a = x; field_151327_b = y; field_151328_c = z; }

    public boolean equals(Object o) {
        return o instanceof ChunkPosition && ((ChunkPosition) o).field_151329_a == field_151329_a
            && ((ChunkPosition) o).field_151327_b == field_151327_b && ((ChunkPosition) o).field_151328_c == field_151328_c;
    }

    /**
     * Minecraft's ChunkPosition hashes with other multipliers, so hash values here differ from the
     * game's.
     */
    public int hashCode() { return (field_151329_a * 31 + field_151327_b) * 31 + field_151328_c; }
}
