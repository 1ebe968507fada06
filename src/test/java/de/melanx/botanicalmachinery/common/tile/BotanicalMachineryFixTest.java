/*
 * Places one tile of each listed machine type, runs one world tick and checks that each tile's
 * workTicks is still zero.
 */
package de.melanx.botanicalmachinery.common.tile;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.melanx.botanicalmachinery.common.tile.base.TileBase;

import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;

class BotanicalMachineryFixTest {

    @Test
    void machineTilesDoNothingEachTick() {
        World world = TestMod.world();
        TileBase[] tiles = {new AlfheimMarketAdvTile(), new AlfheimMarketTile(), new IndustrialAgglomerationFactoryAdvTile(),
            new IndustrialAgglomerationFactoryTile(), new ManaBatteryTile(), new MechanicalApothecaryTile(), new MechanicalBreweryTile(),
            new MechanicalDaisyTile(), new MechanicalManaPoolAdvTile(), new MechanicalManaPoolTile(), new MechanicalRunicAltarAdvTile(),
            new MechanicalRunicAltarTile()};
        // Each tile goes at its own x, one block apart at height 64, so no two share a position.
        for (int i = 0; i < tiles.length; i++) world.func_147455_a(i, 64, 0, tiles[i]);
        world.func_72939_s();
        // The simple class name is the failure message, so a failing assertion names the machine.
        for (TileBase tile : tiles) assertEquals(0, tile.workTicks, tile.getClass().getSimpleName());
    }
}
