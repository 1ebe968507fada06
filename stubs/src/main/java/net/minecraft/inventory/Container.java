// Stand-in for Minecraft 1.7.10's net.minecraft.inventory.Container: slots, shift-click merging.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List field_75151_b = new ArrayList();

    protected Slot func_75146_a(Slot s) {
        s.field_75222_d = field_75151_b.size();
        field_75151_b.add(s);
        return s;
    }

    public Slot func_75139_a(int i) { return (Slot) field_75151_b.get(i); }
    public abstract boolean func_75145_c(EntityPlayer p);
    public ItemStack func_82846_b(EntityPlayer p, int slot) { return null; }

    /** Moves the stack into slots start..end-1, first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack s, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && s.field_77994_a > 0; pass++) {
            for (int k = 0; k < end - start && s.field_77994_a > 0; k++) {
                Slot slot = func_75139_a(reverse ? end - 1 - k : start + k);
                ItemStack in = slot.func_75211_c();
                if (pass == 0 && in != null && s.func_77985_e() && in.func_77969_a(s) && ItemStack.func_77970_a(s, in)) {
                    int n = Math.min(s.field_77994_a, Math.min(s.func_77976_d(), slot.func_75219_a()) - in.field_77994_a);
                    if (n > 0) { in.field_77994_a += n; s.field_77994_a -= n; slot.func_75218_e(); moved = true; }
                } else if (pass == 1 && in == null && slot.func_75214_a(s)) {
                    // An empty slot is filled only up to the inventory's limit, and the loop keeps
                    // going; the game's method puts the whole remaining stack into the first empty
                    // slot and stops.
                    slot.func_75215_d(s.func_77979_a(Math.min(s.field_77994_a, slot.func_75219_a())));
                    moved = true;
                }
            }
        }
        return moved;
    }
}
