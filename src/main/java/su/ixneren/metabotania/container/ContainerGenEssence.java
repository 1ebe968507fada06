package su.ixneren.metabotania.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;

import su.ixneren.metabotania.blocks.BlockGeneratorEssence.TileGeneratorEssence;

/**
 * The generator's 39 slots in its 256x212 GUI: 27 output slots, the Asgard slot 27 and the eleven
 * aspect filters 28 to 38. Shift-click from the player fills the Asgard and filter slots.
 */
public class ContainerGenEssence extends ContainerMachine {

    public ContainerGenEssence(TileGeneratorEssence tile, EntityPlayer player) {
        // firstInput 27 keeps shift-click from the player out of the 27 output slots, so player
        // stacks only go to the Asgard slot and the filters.
        super(tile, 27);
        for (int i = 0; i < 27; i++)
            func_75146_a(new Slot(tile, i, 48 + i % 9 * 18, 14 + i / 9 * 18));
        func_75146_a(new Slot(tile, 27, 18, 32));
        for (int i = 28; i < 39; i++)
            func_75146_a(new Slot(tile, i, 30 + (i - 28) * 18, 80));
        addPlayerInventory(player.field_71071_by, 48, 130);
    }
}
