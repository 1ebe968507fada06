/*
 * Botania mana ring whose capacity is set per instance. Its name, icon and fill bar are redirected
 * to MetaBotania resources.
 */
package su.ixneren.metabotania.common.items.manaRing;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.common.item.equipment.bauble.ItemManaRing;

public class ItemMetaManaRing extends ItemManaRing {

  /**
   * Returned by getMaxMana, so the base ring logic and the display fraction both use this cap.
   */
  private final int MAX_MANA;


  private IIcon itemIcon;

  public ItemMetaManaRing(String name, int mana) {
    super(name);
    MAX_MANA = mana;

    func_77637_a(MetaBotania.METABOTANIA);
  }

  @Override
  public int getMaxMana(ItemStack stack) {
    return MAX_MANA;
  }

  @Override
  public String func_77657_g(ItemStack stack) {
    // Swaps the Botania prefix in the inherited translation key for the MetaBotania one.
    return super.func_77657_g(stack).replaceAll("item.botania", "item.MetaBotania");
  }

  @Override
  public void func_94581_a(IIconRegister iconRegister) {
    // For an unlocalized name item.metaManaRing_0, the icon path becomes
    // MetaBotania:metaManaRing_0.
    itemIcon = iconRegister.func_94245_a("MetaBotania:" + func_77658_a().replace("item.", ""));
  }

  @Override
  public IIcon func_77650_f(ItemStack stack) {
    return itemIcon;
  }

  @Override
  public IIcon getIcon(ItemStack stack, int pass, EntityPlayer player, ItemStack usedItem, int useRemaining) {
    return itemIcon;
  }

  @Override
  public float getManaFractionForDisplay(ItemStack stack) {
    // The cast forces float division. For example, 250_000_000 of 500_000_000 gives 0.5 rather
    // than an integer 0.
    return (float) getMana(stack) / getMaxMana(stack);
  }
}
