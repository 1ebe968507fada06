package su.ixneren.metabotania.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * Shared part of the machine containers: the tile's slots come first, then the player's inventory;
 * shift-click moves a stack from the tile to the player, or from the player into the tile's slots
 * from firstInput on.
 */
public abstract class ContainerMachine extends Container {
    private final IInventory tile;
    private final int firstInput;

    protected ContainerMachine(IInventory tile, int firstInput) {
        this.tile = tile;
        this.firstInput = firstInput;
    }

    /** The 27 main slots at (x, y), the hotbar 58 pixels lower. */
    protected void addPlayerInventory(InventoryPlayer inventory, int x, int y) {
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++)
                func_75146_a(new Slot(inventory, col + row * 9 + 9, x + col * 18, y + row * 18));
        for (int col = 0; col < 9; col++)
            func_75146_a(new Slot(inventory, col, x + col * 18, y + 58));
    }

    /** The chargers' layout in their 212x186 GUI: nine items in a row, the Asgard slot 9 below. */
    protected void addChargerSlots(IInventory tile, InventoryPlayer inventory) {
        for (int i = 0; i < 9; i++)
            func_75146_a(new Slot(tile, i, 26 + i * 18, 30));
        func_75146_a(new Slot(tile, 9, 98, 60));
        addPlayerInventory(inventory, 26, 104);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Open only while the tile's own use check passes for this player.
        return tile.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        // Returning null tells vanilla nothing moved, which stops its repeat of the shift-click.
        if (slot == null || !slot.func_75216_d()) return null;
        ItemStack stack = slot.func_75211_c();
        // The copy is taken before merging, because the merge shrinks the stack in place and the
        // caller needs what the slot held.
        ItemStack copy = stack.func_77946_l();
        int size = tile.func_70302_i_();
        // Tile slots empty into the player slots from the last one backwards. Player stacks go
        // only into tile slots firstInput to size - 1.
        boolean moved = index < size ? func_75135_a(stack, size, field_75151_b.size(), true) : func_75135_a(stack, firstInput, size, false);
        if (!moved) return null;
        // An emptied stack must leave the slot as null. Otherwise the slot is only marked changed.
        if (stack.field_77994_a == 0) slot.func_75215_d(null);
        else slot.func_75218_e();
        return copy;
    }
}
