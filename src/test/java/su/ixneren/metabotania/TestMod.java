package su.ixneren.metabotania;

import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import start.Start;

/** Boots the mod once per test JVM through the start path (client side, as surefire's agent is set). */
public final class TestMod {
    static {
        // Runs once per JVM, the first time any test touches this class.
        Start.boot(Side.CLIENT);
    }

    private TestMod() {
    }

    /** A fresh server world, with the mod booted. */
    public static World world() {
        // Each call gives a new world; tests share the registries but not blocks or entities.
        return new World();
    }

    /** A survival player standing at (x, y, z) in the world. */
    public static EntityPlayerMP player(World world, double x, double y, double z) {
        EntityPlayerMP player = new EntityPlayerMP(world, "tester");
        player.func_70107_b(x, y, z);
        world.func_72838_d(player);
        return player;
    }
}
