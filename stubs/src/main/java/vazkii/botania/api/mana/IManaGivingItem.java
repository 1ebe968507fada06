// Stand-in for Botania's vazkii.botania.api.mana.IManaGivingItem: a marker for items that give mana.
package vazkii.botania.api.mana;

public interface IManaGivingItem {
}
