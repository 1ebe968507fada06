package su.ixneren.metabotania.container;

import net.minecraft.entity.player.EntityPlayer;

import su.ixneren.metabotania.blocks.BlockManaSintezer.TileManaSintezer;

/**
 * The wand charger's ten slots (the advanced one's too) in its 212x186 GUI: nine wands and the
 * Asgard slot 9.
 */
public class ContainerWandCharger extends ContainerMachine {

    public ContainerWandCharger(TileManaSintezer tile, EntityPlayer player) {
        // firstInput 0, as for the mana charger: shift-click from the player may fill all ten
        // slots, Asgard slot included.
        super(tile, 0);
        addChargerSlots(tile, player.field_71071_by);
    }
}
