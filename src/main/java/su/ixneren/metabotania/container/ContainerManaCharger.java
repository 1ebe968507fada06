package su.ixneren.metabotania.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

import su.ixneren.metabotania.tile.TileManaCharger;

/**
 * The mana charger's ten slots in its 212x186 GUI: nine items to charge and the Asgard slot 9.
 */
public class ContainerManaCharger extends ContainerMachine {

    public ContainerManaCharger(TileManaCharger tile, EntityPlayer player) {
        super(tile, 0);
        for (int i = 0; i < 9; i++)
            func_75146_a(new Slot(tile, i, 26 + i * 18, 30));
        func_75146_a(new Slot(tile, 9, 98, 60));
        addPlayerInventory(player.field_71071_by, 26, 104);
    }
}
