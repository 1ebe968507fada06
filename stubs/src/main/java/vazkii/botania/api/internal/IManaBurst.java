// Stand-in for Botania's vazkii.botania.api.internal.IManaBurst: a flying mana burst.
package vazkii.botania.api.internal;

import net.minecraft.util.ChunkCoordinates;

public interface IManaBurst {
    int getMana();

    void setMana(int mana);

    int getStartingMana();

    void setStartingMana(int mana);

    void setColor(int color);

    void setBurstSourceCoords(int x, int y, int z);

    /** The block the burst was fired from. */
    ChunkCoordinates getBurstSourceChunkCoordinates();

    void setMotion(double x, double y, double z);
}
