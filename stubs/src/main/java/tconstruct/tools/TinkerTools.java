// Stand-in for Tinkers' Construct's tconstruct.tools.TinkerTools: the tool part items (the damage value is the part's material id).
package tconstruct.tools;

import net.minecraft.item.Item;

public class TinkerTools {
    public static Item toolRod = new Item(), pickaxeHead = new Item(), shovelHead = new Item(), hatchetHead = new Item(), swordBlade = new Item(),
        wideGuard = new Item(), handGuard = new Item(), crossbar = new Item(), binding = new Item(), frypanHead = new Item(), signHead = new Item(),
        knifeBlade = new Item(), chiselHead = new Item(), toughRod = new Item(), toughBinding = new Item(), largePlate = new Item(),
        broadAxeHead = new Item(), scytheBlade = new Item(), excavatorHead = new Item(), largeSwordBlade = new Item(), hammerHead = new Item(),
        fullGuard = new Item(), arrowhead = new Item();
}
