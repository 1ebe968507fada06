/*
 * Tests the meta mana pool block and tile in a fresh world per test instance. pool() places a pool
 * of a given tier as block metadata and fills it, and drop() spawns an item at rest on top of it.
 * The tests cover meta infusion recipes that only work above the meta catalyst, and charging a
 * dropped mana item at the tier's transfer rate, then reversing the flow after a wand use. They
 * also cover comparator output and block drops.
 */
package su.ixneren.metabotania.common.tile;

import static org.junit.jupiter.api.Assertions.*;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.common.handler.RegisterBlocks;
import su.ixneren.metabotania.common.items.manaRing.ItemMetaManaRing;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;

class TileMetaManaPoolTest {
    static final int Y = 64;
    /**
     * This is a field initialiser, and JUnit creates a new instance for each test method, so each
     * test gets its own world.
     */
    World world = TestMod.world();

    /**
     * tier becomes the block metadata, and mana is added through receiveMana only after the block
     * and its tile are placed.
     */
    TileMetaManaPool pool(int x, int tier, double mana) {
        world.func_147465_d(x, Y, 0, RegisterBlocks.metaManaPool, tier, 3);
        TileMetaManaPool pool = (TileMetaManaPool) world.func_147438_o(x, Y, 0);
        pool.receiveMana(mana);
        return pool;
    }

    EntityItem drop(int x, ItemStack stack) {
        EntityItem item = new EntityItem(world, x + 0.5, Y + 0.3, 0.5, stack);
        item.field_70159_w = item.field_70181_x = item.field_70179_y = 0;
        world.func_72838_d(item);
        return item;
    }

    @Test
    void metaRecipeNeedsTheMetaCatalyst() {
        // Registered through MetaBotania rather than BotaniaAPI, and removed in finally because
        // the recipe list outlives the test.
        RecipeManaInfusion recipe = MetaBotania.registerManaMetaRecipe(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150346_d), 3000);
        try {
            world.func_147465_d(0, Y - 1, 0, CommonProxy.metaInfusion, 0, 3);
            // Both pools hold 5000 and only the one at x = 0 has the catalyst under it, so the two
            // differ in that alone.
            TileMetaManaPool withCatalyst = pool(0, 0, 5000), plain = pool(4, 0, 5000);
            EntityItem in = drop(0, new ItemStack(Blocks.field_150346_d)), stays = drop(4, new ItemStack(Blocks.field_150346_d));
            for (int t = 0; t < 20; t++) world.func_72939_s();
            assertTrue(in.field_70128_L);
            assertTrue(world.field_72996_f.stream().anyMatch(e -> e instanceof EntityItem
                && ((EntityItem) e).func_92059_d().func_77973_b() == new ItemStack(Blocks.field_150348_b).func_77973_b()));
            // 5000 - 3000 = 2000: the recipe's cost is taken once from the catalyst pool, while
            // the plain pool keeps all 5000.
            assertEquals(2000, withCatalyst.getCurrentlyMana());
            assertFalse(stays.field_70128_L);
            assertEquals(5000, plain.getCurrentlyMana());
        } finally {
            BotaniaAPI.manaInfusionRecipes.remove(recipe);
        }
    }

    @Test
    void manaItemIsChargedAtTransferRateThenDrainedAfterWand() {
        // Any registered ItemMetaManaRing serves here; the test uses the first one the stream
        // finds.
        ItemMetaManaRing ring = (ItemMetaManaRing) GameRegistry.items.values().stream().filter(i -> i instanceof ItemMetaManaRing).findFirst().get();
        TileMetaManaPool pool = pool(0, 1, 1_000_000);
        ItemStack stack = new ItemStack(ring);
        drop(0, stack);
        for (int t = 0; t < 3; t++) world.func_72939_s();
        // Tier 1 moves 20000 a tick.
        assertEquals(60_000, ring.getMana(stack));
        // The pool loses what the ring gained: 1,000,000 - 60,000 = 940,000.
        assertEquals(940_000, pool.getCurrentlyMana());
        // After the wand use the flow reverses: one tick takes 20,000 back, leaving 60,000 -
        // 20,000 = 40,000 in the ring and 940,000 + 20,000 = 960,000 in the pool.
        pool.onWanded(TestMod.player(world, 0, Y + 1, 0), null);
        world.func_72939_s();
        assertEquals(40_000, ring.getMana(stack));
        assertEquals(960_000, pool.getCurrentlyMana());
    }

    @Test
    void comparatorFollowsFillAndDropsKeepTheTier() {
        TileMetaManaPool pool = pool(0, 3, 0);
        // An empty pool gives 0 and a single point of mana already gives 1, so even a trace of
        // mana lifts the output off 0.
        assertEquals(0, RegisterBlocks.metaManaPool.func_149736_g(world, 0, Y, 0, 0));
        pool.receiveMana(1.0);
        assertEquals(1, RegisterBlocks.metaManaPool.func_149736_g(world, 0, Y, 0, 0));
        // Tier 3 holds 2e11, past the int range.
        pool.receiveMana(pool.manaCap / 2);
        // Half the cap plus the earlier 1 reads 7.
        assertEquals(7, RegisterBlocks.metaManaPool.func_149736_g(world, 0, Y, 0, 0));

        world.func_147468_f(0, Y, 0);
        // Drops are asked for after the block is gone, with metadata 3 passed in, and the stack's
        // damage still says tier 3.
        ItemStack drop = RegisterBlocks.metaManaPool.getDrops(world, 0, Y, 0, 3, 0).get(0);
        assertEquals(3, drop.func_77960_j());
        // A fresh tier-3 pool marked fragile yields no drops at all once broken.
        pool(0, 3, 0).fragile = true;
        world.func_147468_f(0, Y, 0);
        assertTrue(RegisterBlocks.metaManaPool.getDrops(world, 0, Y, 0, 3, 0).isEmpty());
    }
}
