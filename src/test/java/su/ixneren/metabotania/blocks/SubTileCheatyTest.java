/*
 * Checks that the two asgardandelion flowers add their configured mana on each world tick and stop
 * at their configured cap. It uses small values set on the shared config and restores them in a
 * finally block.
 */
package su.ixneren.metabotania.blocks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.subtile.SubTileGenerating;
import vazkii.botania.common.block.tile.TileSpecialFlower;

class SubTileCheatyTest {

    @Test
    void asgardandelionsGenerateTheirManaUpToTheirCap() {
        World world = TestMod.world();
        ConfigMetaBotania c = MetaBotania.config;
        // The four current values are saved first because MetaBotania.config is one shared object
        // that other tests read.
        int[] saved = {c.getMana_gen_asgardandelionadv(), c.getMana_pool_asgardandelionadv(), c.getMana_gen_asgardandeliondragon(), c.getMana_pool_asgardandeliondragon()};
        c.setMana_gen_asgardandelionadv(300);
        c.setMana_pool_asgardandelionadv(1000);
        c.setMana_gen_asgardandeliondragon(700);
        c.setMana_pool_asgardandeliondragon(2000);
        try {
            TileSpecialFlower adv = new TileSpecialFlower(), dragon = new TileSpecialFlower();
            world.func_147455_a(0, 64, 0, adv);
            world.func_147455_a(40, 64, 0, dragon);
            adv.setSubTile("asgardandelionadv");
            dragon.setSubTile("asgardandeliondragon");
            // One tick adds exactly one gen amount: 300 for adv and 700 for dragon.
            world.func_72939_s();
            assertEquals(300, ((SubTileGenerating) adv.getSubTile()).mana);
            assertEquals(700, ((SubTileGenerating) dragon.getSubTile()).mana);
            // Three more ticks would reach 300 * 4 = 1200 and 700 * 4 = 2800, so the expected 1000
            // and 2000 show the mana is held at the pool value.
            for (int i = 0; i < 3; i++) world.func_72939_s();
            assertEquals(1000, ((SubTileGenerating) adv.getSubTile()).mana);
            assertEquals(2000, ((SubTileGenerating) dragon.getSubTile()).mana);
            // Each name must also resolve to a class that has a signature and must appear in the
            // creative menu list.
            for (String name : new String[] {"asgardandelionadv", "asgardandeliondragon"})
                assertTrue(BotaniaAPI.getSignatureForClass(BotaniaAPI.getSubTileMapping(name)) != null && BotaniaAPI.subtilesForCreativeMenu.contains(name));
        } finally {
            // These run even when an assertion fails, so later tests see the original values.
            c.setMana_gen_asgardandelionadv(saved[0]);
            c.setMana_pool_asgardandelionadv(saved[1]);
            c.setMana_gen_asgardandeliondragon(saved[2]);
            c.setMana_pool_asgardandeliondragon(saved[3]);
        }
    }
}
