// Stand-in for Botania's vazkii.botania.common.block.tile.TileRuneAltar: the runic altar, holding items and the mana their rune recipe needs.
package vazkii.botania.common.block.tile;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.api.recipe.RecipeRuneAltar;

/**
 * Holds up to 16 single items and takes mana only up to the cost of the recipe they match; unlike
 * Botania's altar, nothing here ever crafts a rune, uses up the items or spends the stored mana,
 * and no particles or sounds are made.
 */
public class TileRuneAltar extends TileSimpleInventory implements ISidedInventory, IManaReceiver {
    int mana = 0;
    public int manaToGet = 0;
    int cooldown = 0;
    public int signal = 0;
    int recipeKeepTicks = 0;
    List<ItemStack> lastRecipe = null;

    /** Takes one item of the stack into the first free slot; false when full or the item is missing. */
    public boolean addItem(EntityPlayer player, ItemStack stack) {
        if (cooldown > 0 || stack == null || stack.field_77994_a <= 0) return false;
        for (int i = 0; i < func_70302_i_(); i++) {
            if (func_70301_a(i) != null) continue;
            ItemStack one = stack.func_77946_l();
            one.field_77994_a = 1;
            func_70299_a(i, one);
            stack.field_77994_a--;
            updateRecipe();
            return true;
        }
        return false;
    }

    /** Sets manaToGet from the first rune recipe the altar's items match, or 0 when none does. */
    public void updateRecipe() {
        manaToGet = 0;
        for (RecipeRuneAltar recipe : BotaniaAPI.runeAltarRecipes)
            if (recipe.matches(this)) {
                manaToGet = recipe.getManaUsage();
                break;
            }
    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (cooldown > 0) cooldown--;
        if (recipeKeepTicks > 0) recipeKeepTicks--;
        else lastRecipe = null;
        updateRecipe();
        recieveMana(0);
        signal = manaToGet == 0 ? 0 : mana >= manaToGet ? 2 : 1;
    }

    @Override
    public int getCurrentMana() {
        return mana;
    }

    @Override
    public boolean isFull() {
        return mana >= manaToGet;
    }

    @Override
    public void recieveMana(int mana) {
        this.mana = Math.min(this.mana + mana, manaToGet);
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return !isFull();
    }

    @Override
    public int func_70302_i_() {
        return 16;
    }

    public int[] func_94128_d(int side) {
        return new int[0];
    }

    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return false;
    }

    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return false;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        mana = tag.func_74762_e("mana");
        manaToGet = tag.func_74762_e("manaToGet");
        cooldown = tag.func_74762_e("cooldown");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("mana", mana);
        tag.func_74768_a("manaToGet", manaToGet);
        tag.func_74768_a("cooldown", cooldown);
    }
}
