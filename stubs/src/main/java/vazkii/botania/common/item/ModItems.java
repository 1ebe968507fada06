// Stand-in for Botania's vazkii.botania.common.item.ModItems: Botania's items, created by its pre-init.
package vazkii.botania.common.item;

import net.minecraft.item.Item;
import vazkii.botania.common.item.equipment.bauble.ItemManaRing;
import vazkii.botania.common.item.equipment.tool.manasteel.ItemManasteelPick;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

public final class ModItems {
    public static Item manaTablet, manaRing, spark, manaResource, rune, manasteelPick, terraPick;

    public static void init() {
        manaTablet = new ItemManaTablet("manaTablet");
        manaRing = new ItemManaRing();
        // A bare item here; Botania's spark item places a spark entity when used.
        spark = new ItemMod("spark");
        manaResource = new ItemMod("manaResource");
        manaResource.func_77627_a(true);
        rune = new ItemMod("rune");
        rune.func_77627_a(true);
        manasteelPick = new ItemManasteelPick();
        terraPick = new ItemTerraPick();
    }
}
