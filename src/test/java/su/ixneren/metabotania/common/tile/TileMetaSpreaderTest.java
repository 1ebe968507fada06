package su.ixneren.metabotania.common.tile;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.handler.RegisterBlocks;

import vazkii.botania.common.entity.EntityManaBurst;

class TileMetaSpreaderTest {
    static final int TIER = 1, Y = 64, POOL_X = 10;
    World world;
    TileMetaSpreader spreader;
    TileMetaManaPool pool;

    /** A tier-1 spreader at the origin holding 5 shots, bound to its pool. */
    @BeforeEach
    void setUp() {
        world = TestMod.world();
        spreader = bound(TIER, 0);
        pool = (TileMetaManaPool) world.func_147438_o(POOL_X, Y, 0);
        // Five shots' worth, so after one shot exactly four remain.
        spreader.receiveMana(5.0 * MetaBotaniaConfig.meta_spreader.spreaderTransfer[TIER]);
    }

    /** A spreader of the tier at (0, Y, z), wand-aimed (player looking along +x) at a pool 10 blocks away. */
    TileMetaSpreader bound(int tier, int z) {
        world.func_147465_d(0, Y, z, RegisterBlocks.metaSpreader, tier, 3);
        world.func_147465_d(POOL_X, Y, z, RegisterBlocks.metaManaPool, 0, 3);
        EntityPlayerMP player = TestMod.player(world, -3, Y, z + 0.5);
        // Yaw -90 faces +x, towards the pool at x 10.
        player.field_70177_z = -90;
        // Binding must succeed and store the pool's x in bindX.
        assertTrue(RegisterBlocks.metaSpreader.onUsedByWand(player, null, world, 0, Y, z, 4));
        TileMetaSpreader bound = (TileMetaSpreader) world.func_147438_o(0, Y, z);
        assertEquals(POOL_X, bound.bindX);
        return bound;
    }

    @Test
    void shotCarriesTheTiersTransferIntoThePool() {
        int transfer = MetaBotaniaConfig.meta_spreader.spreaderTransfer[TIER];
        // The first tick fires one burst, paid from the spreader; it reaches the pool ~20 ticks later.
        world.func_72939_s();
        assertEquals(4.0 * transfer, spreader.getCurrentlyMana());
        assertEquals(0, pool.getCurrentlyMana());
        // Ticks until mana first arrives, at most 100, so a lost burst fails instead of hanging.
        for (int t = 0; t < 100 && pool.getCurrentlyMana() == 0; t++) world.func_72939_s();
        assertEquals(transfer, pool.getCurrentlyMana());
    }

    @Test
    void burstPastMaxDistanceDies() {
        double saved = MetaBotaniaConfig.meta_spreader.burstMaxDistance;
        // A limit of 3 makes the burst die well before the pool 10 blocks away.
        MetaBotaniaConfig.meta_spreader.burstMaxDistance = 3;
        try {
            world.func_72939_s();
            EntityManaBurst burst = (EntityManaBurst) world.field_72996_f.stream().filter(e -> e instanceof EntityManaBurst).findFirst().get();
            for (int t = 0; t < 20 && !burst.field_70128_L; t++) world.func_72939_s();
            // Killed by MixinEntityManaBurst just past 3 blocks from the spreader's centre, long before the pool.
            double distance = burst.field_70165_t - 0.5;
            assertTrue(burst.field_70128_L && distance > 3 && distance <= 3.5, "died at " + distance);
            assertEquals(0, pool.getCurrentlyMana());
        } finally {
            // Restored because the config field is static and shared across tests.
            MetaBotaniaConfig.meta_spreader.burstMaxDistance = saved;
        }
    }

    @Test
    void tierWhoseShotExceedsItsCapacityShootsItsCapacity() {
        // With the default config tier 3 holds 10,000,000 but names a shot of 1,000,000,000.
        TileMetaSpreader top = bound(3, 4);
        TileMetaManaPool target = (TileMetaManaPool) world.func_147438_o(POOL_X, Y, 4);
        // Filled to its own cap; the whole cap, not the larger configured shot, must reach the
        // pool.
        top.receiveMana(top.getManaCap());
        for (int t = 0; t < 100 && target.getCurrentlyMana() == 0; t++) world.func_72939_s();
        assertEquals(top.getManaCap(), target.getCurrentlyMana());
    }
}
