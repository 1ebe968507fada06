// Stand-in for Botania's vazkii.botania.common.item.ItemManaTablet: a mana item keeping its mana in the stack's NBT.
package vazkii.botania.common.item;

import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;

/**
 * Has no creative variant, unlike Botania's tablet, whose creative form keeps its mana whatever is
 * added or drained.
 */
public class ItemManaTablet extends ItemMod implements IManaItem {
    public static final int MAX_MANA = 500000;

    public ItemManaTablet(String name) {
        super(name);
        func_77625_d(1);
    }

    public static void setMana(ItemStack stack, int mana) {
        ItemNBTHelper.setInt(stack, "mana", mana);
    }

    @Override
    public int getMana(ItemStack stack) {
        return ItemNBTHelper.getInt(stack, "mana", 0);
    }

    @Override
    public int getMaxMana(ItemStack stack) {
        return MAX_MANA;
    }

    /** Negative amounts drain; the result stays within 0 and getMaxMana. */
    @Override
    public void addMana(ItemStack stack, int mana) {
        setMana(stack, (int) Math.max(0, Math.min((long) getMana(stack) + mana, getMaxMana(stack))));
    }

    @Override
    public boolean canReceiveManaFromPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canReceiveManaFromItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean canExportManaToPool(ItemStack stack, TileEntity pool) {
        return true;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return true;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return false;
    }
}
