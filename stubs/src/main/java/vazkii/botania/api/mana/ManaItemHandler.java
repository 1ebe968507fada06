// Stand-in for Botania's vazkii.botania.api.mana.ManaItemHandler: takes mana from the mana items a player carries.
package vazkii.botania.api.mana;

import java.util.ArrayList;
import java.util.List;

import baubles.api.BaublesApi;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class ManaItemHandler {
    /** The player's mana item stacks: main inventory first, then the bauble slots. */
    public static List<ItemStack> getManaItems(EntityPlayer player) {
        List<ItemStack> list = new ArrayList<>();
        addFrom(list, player.field_71071_by);
        addFrom(list, BaublesApi.getBaubles(player));
        return list;
    }

    private static void addFrom(List<ItemStack> list, IInventory inv) {
        if (inv == null) return;
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack s = inv.func_70301_a(i);
            if (s != null && s.func_77973_b() instanceof IManaItem) list.add(s);
        }
    }

    /**
     * Takes up to manaToGet mana for the stack from the player's mana items (never from the stack
     * itself), removing it from them only when remove is set. Returns how much was found.
     */
    public static int requestMana(ItemStack stack, EntityPlayer player, int manaToGet, boolean remove) {
        if (stack == null || player == null || manaToGet <= 0) return 0;
        int got = 0;
        for (ItemStack s : getManaItems(player)) {
            if (s == stack) continue;
            IManaItem item = (IManaItem) s.func_77973_b();
            if (item.isNoExport(s) || !item.canExportManaToItem(s, stack)) continue;
            int take = Math.min(item.getMana(s), manaToGet - got);
            if (take <= 0) continue;
            if (remove) item.addMana(s, -take);
            got += take;
            if (got >= manaToGet) break;
        }
        return got;
    }

}
