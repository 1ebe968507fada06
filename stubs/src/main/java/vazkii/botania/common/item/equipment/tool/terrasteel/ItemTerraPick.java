// Stand-in for Botania's vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick: a pick that levels up with the mana in its NBT.
package vazkii.botania.common.item.equipment.tool.terrasteel;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.StatCollector;
import vazkii.botania.api.item.ISequentialBreaker;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.equipment.tool.manasteel.ItemManasteelPick;

/**
 * Only stores mana and reports a rank; unlike Botania's terra pick, it never mines an area around
 * the broken block, as no break handling is overridden here.
 */
public class ItemTerraPick extends ItemManasteelPick implements IManaItem, ISequentialBreaker {
    /** The mana each level starts at. */
    public static final int[] LEVELS = {0, 10000, 1000000, 10000000, 100000000, 1000000000};

    public ItemTerraPick() {
        super(ToolMaterial.EMERALD, "terraPick");
    }

    /** One stack per level, filled to that level's mana. */
    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        for (int mana : LEVELS) {
            ItemStack stack = new ItemStack(item);
            setMana(stack, mana);
            list.add(stack);
        }
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv) {
        list.add(StatCollector.func_74838_a("botania.rank" + getLevel(stack)));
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
        return Integer.MAX_VALUE;
    }

    @Override
    public void addMana(ItemStack stack, int mana) {
        setMana(stack, (int) Math.max(0, Math.min((long) getMana(stack) + mana, Integer.MAX_VALUE)));
    }

    public static int getLevel(ItemStack stack) {
        int mana = ItemNBTHelper.getInt(stack, "mana", 0);
        for (int i = LEVELS.length - 1; i > 0; i--)
            if (mana >= LEVELS[i]) return i;
        return 0;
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
        return false;
    }

    @Override
    public boolean canExportManaToItem(ItemStack stack, ItemStack otherStack) {
        return false;
    }

    @Override
    public boolean isNoExport(ItemStack stack) {
        return true;
    }
}
