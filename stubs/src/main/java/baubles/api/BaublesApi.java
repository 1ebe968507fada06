// Stand-in for Baubles' baubles.api.BaublesApi: each player's bauble inventory (amulet, two rings, belt).
package baubles.api;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;

public class BaublesApi {
    private static final Map<EntityPlayer, IInventory> baubles = new WeakHashMap<>();

    public static IInventory getBaubles(EntityPlayer player) {
        return baubles.computeIfAbsent(player, p -> new InventoryBasic("Baubles", false, 4));
    }
}
