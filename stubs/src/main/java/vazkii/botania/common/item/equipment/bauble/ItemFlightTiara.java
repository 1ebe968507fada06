// Stand-in for Botania's vazkii.botania.common.item.equipment.bauble.ItemFlightTiara: only the wing icons other renderers borrow.
package vazkii.botania.common.item.equipment.bauble;

import net.minecraft.util.IIcon;

public class ItemFlightTiara {
    public static IIcon[] wingIcons = new IIcon[9];
}
