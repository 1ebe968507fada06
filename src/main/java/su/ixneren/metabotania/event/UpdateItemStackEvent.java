/*
 * Cancelable Forge event carrying one item stack of a player, with its slot index and whether it
 * is the current slot. All four values are fixed at construction and only readable afterwards.
 */
package su.ixneren.metabotania.event;

import cpw.mods.fml.common.eventhandler.Cancelable;
import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Being cancelable lets a listener call setCanceled on it, and whoever posts it can check that
 * result.
 */
@Cancelable
public class UpdateItemStackEvent extends Event {
    EntityPlayer player;
    ItemStack stack;
    int slot;
    boolean isCurrent;

    public UpdateItemStackEvent(EntityPlayer player, ItemStack stack, int slot, boolean isCurrent) {
        this.player = player;
        this.stack = stack;
        this.slot = slot;
        this.isCurrent = isCurrent;
    }

    public EntityPlayer getPlayer() {
        return player;
    }

    public ItemStack getStack() {
        return stack;
    }

    public int getSlot() {
        return slot;
    }

    public boolean isCurrent() {
        return isCurrent;
    }
}
