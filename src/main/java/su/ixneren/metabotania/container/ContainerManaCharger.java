package su.ixneren.metabotania.container;

import net.minecraft.entity.player.EntityPlayer;

import su.ixneren.metabotania.tile.TileManaCharger;

/**
 * The mana charger's ten slots in its 212x186 GUI: nine items to charge and the Asgard slot 9.
 */
public class ContainerManaCharger extends ContainerMachine {

    public ContainerManaCharger(TileManaCharger tile, EntityPlayer player) {
        // firstInput 0 lets shift-click fill any of the ten slots, the Asgard slot 9 included.
        super(tile, 0);
        addChargerSlots(tile, player.field_71071_by);
    }
}
