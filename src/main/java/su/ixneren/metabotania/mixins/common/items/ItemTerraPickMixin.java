/*
 * Moves the ItemTerraPick mana amount from an int into a double NBT tag named "mana", so it can
 * grow past the int range. Reads go through getManaSafe, and writes go through setManaSafe,
 * addMana and the redirected int write inside setMana, so all of them share that one tag. getLevel
 * compares the stored double against the threshold array from MetaBotania.config. The same array
 * drives the creative-tab stacks and the rank tooltip.
 */
package su.ixneren.metabotania.mixins.common.items;

import java.util.Arrays;
import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.StatCollector;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.api.item.ISequentialBreaker;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.equipment.tool.manasteel.ItemManasteelPick;
import vazkii.botania.common.item.equipment.tool.terrasteel.ItemTerraPick;

@Mixin(value = ItemTerraPick.class, remap = false)
public abstract class ItemTerraPickMixin extends ItemManasteelPick implements IManaItem, ISequentialBreaker {
    @Overwrite
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // One stack per configured level threshold
        Arrays.stream(MetaBotania.config.getLevel_pick()).forEach(mana -> {
            // Each stack stores exactly its threshold. With strictly ascending thresholds,
            // getLevel's >= test gives the stack at index i (i ≥ 1) level i.
            ItemStack stack = new ItemStack(item);
            setManaSafe(stack, mana);
            list.add(stack);
        });
    }

    private void setManaSafe(ItemStack stack, double mana) {
        ItemNBTHelper.setDouble(stack, "mana", mana);
    }

    /**
     * Inside setMana, the int is widened to double and written under "mana", whatever tag name the
     * call passed, so setMana feeds the tag getManaSafe reads.
     */
    @Redirect(
            method =  "setMana",
            at = @At(
                    value = "INVOKE",
                    target = "Lvazkii/botania/common/core/helper/ItemNBTHelper;setInt(Lnet/minecraft/item/ItemStack;Ljava/lang/String;I)V"
            ),
            remap = false
    )
    private static void setManaPatch(ItemStack stack, String tag, int number) {
        ItemNBTHelper.setDouble(stack, "mana", Math.min(Double.MAX_VALUE, number));
    }

    @Override
    @Overwrite(remap = false)
    public int getMana(ItemStack stack) {
        // The return is either Integer.MAX_VALUE or 0.
        double mana = getManaSafe(stack);

        // At double precision this test only holds when the stored mana is very close to
        // Double.MAX_VALUE. A gap of Integer.MAX_VALUE is far below the spacing between doubles at
        // that size.
        if (Double.MAX_VALUE - mana < Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return 0;
    }

    @Overwrite
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean adv)
    {
        String rank = StatCollector.func_74838_a("botaniamisc.toolRank");
        // Level 2, for example, looks up the key botania.rank2.
        String tier = StatCollector.func_74838_a("botania.rank" + getLevel(stack));

        // Each & becomes §, the game's formatting-code prefix.
        list.add(String.format(rank, tier).replaceAll("&", "§"));

    }

    private static double getManaSafe(ItemStack stack) {
        // A missing tag reads as 0, so a fresh stack is empty and at level 0.
        return ItemNBTHelper.getDouble(stack, "mana", 0);
    }

    @Override
    @Overwrite(remap = false)
    public void addMana(ItemStack stack, int mana) {
        double am = getManaSafe(stack);
        // Negative amounts drain the stack. Math.min keeps the stored value at or below
        // Double.MAX_VALUE.
        setManaSafe(stack,Math.min(Double.MAX_VALUE, am + mana));
    }

    @Overwrite(remap = false)
    public static  int getLevel(ItemStack stack) {
        double mana = getManaSafe(stack);
        // Scans from the top threshold down and returns the first index the mana reaches. Index 0
        // is never tested, so mana below threshold[1], or an array shorter than two, gives 0. With
        // thresholds {0, 1000, 50000}, 20000 mana fails index 2 and passes index 1, so the level
        // is 1.
        for (int i = MetaBotania.config.getLevel_pick().length-1; i > 0; i--) {
            if (mana >= MetaBotania.config.getLevel_pick()[i]){
                return i;
            }
        }
        return 0;
    }
}
