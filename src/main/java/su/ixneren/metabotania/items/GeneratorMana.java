/*
 * Item with three tiers, damage values 0 to 2, that keeps filling the holding player's mana items
 * on the server. Each inventory tick, func_77663_a picks the tier's transfer amount and cooldown
 * from MetaBotania.config. canUse then gates on a timestamp kept in the stack's NBT. If it passes,
 * getStackToFill collects every mana item in the main inventory and the Baubles slots that is not
 * yet full, and the transfer is split evenly among them.
 */
package su.ixneren.metabotania.items;

import baubles.api.BaublesApi;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.ModItems;

public class GeneratorMana extends Item {

    /**
     * One icon per tier, filled by func_94581_a and indexed by the damage value.
     */
    IIcon[] icons = new IIcon[3];

    public GeneratorMana() {
        super();
        // Subtypes are on, so each damage value is its own variant with its own name and icon.
        this.field_77787_bX = true;
        this.func_77656_e(0);
        this.func_77625_d(1);
        GameRegistry.registerItem(this, this.getClass().getSimpleName());
        this.func_77655_b(this.getClass().getSimpleName());
        this.func_77637_a(MetaBotania.METABOTANIA);
    }

    @Override
    public void func_94581_a(IIconRegister iconRegister) {
        for(int i = 0; i< 3; i++) {
            icons[i] = iconRegister.func_94245_a("botania:gen" + i);
        }
    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // The damage value is appended to the name, so tier 2 gets the suffix _2 and each tier can
        // have its own translation.
        return super.func_77667_c(stack) + "_" + stack.func_77960_j();
    }

    @Override
    public IIcon func_77617_a(int damage) {
        // Damage values outside 0 to 2 fall back to icon 0 instead of indexing past the array.
        damage = damage < 3 ? damage : 0;
        return icons[damage];
    }

    @Override
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isCurrent) {
        super.func_77663_a(stack, world, entity, slot, isCurrent);
        // Mana is moved only on the server side; the client returns here.
        if(world.field_72995_K) return;
        if(!(entity instanceof EntityPlayer)) return;

        EntityPlayer player = (EntityPlayer) entity;
        // Damage values of 3 or more use tier 0, and the next line rewrites the stack's damage to 0
        // so later ticks see that tier.
        int type = stack.func_77960_j() < 3 ? stack.func_77960_j() : 0;
        if(stack.func_77960_j() >= 3) stack.func_77964_b(0);
        int transfer = type == 0 ? MetaBotania.config.getGenerator_mana_transfer_0() : type == 1 ? MetaBotania.config.getGenerator_mana_transfer_1() : MetaBotania.config.getGenerator_mana_transfer_2();
        int maxCD = type == 0 ? MetaBotania.config.getGenerator_mana_cd_0() : type == 1 ? MetaBotania.config.getGenerator_mana_cd_1() : MetaBotania.config.getGenerator_mana_cd_2();

        if(canUse(maxCD, stack)) {
            List<ItemStack> toFill = getStackToFill(player);
            if(toFill.isEmpty()) return;
            // Integer division means a transfer of 1000 over 3 items gives 333 each and the
            // leftover 1 is dropped. With more receivers than the transfer amount, each share is
            // 0.
            int toTransfer = transfer/toFill.size();
            toFill.forEach(e -> {
                IManaItem mana = (IManaItem) e.func_77973_b();
                // Each item gets at most its free space, and whatever it cannot take is not passed
                // on to the others.
                int can = Math.min(mana.getMaxMana(e)-mana.getMana(e), toTransfer);
                mana.addMana(e, can);
            });
        }
    }

    // Cooldown is given in ticks; one tick is 50 ms
    private boolean canUse(int maxCD, ItemStack stack) {
        long lastUse = ItemNBTHelper.getLong(stack, "lastUse", 0);
        if(System.currentTimeMillis() - lastUse >= maxCD*50L) {
            // The timestamp is written whenever the check passes, so the cooldown restarts even if
            // no item ends up receiving mana.
            ItemNBTHelper.setLong(stack, "lastUse", System.currentTimeMillis());
            return true;
        }
        return false;
    }

    private List<ItemStack> getStackToFill(EntityPlayer player) {
        List<ItemStack> list = new ArrayList<>();
        // A mana ring stack is passed as the source to canReceiveManaFromItem, so items that
        // refuse mana from a ring are skipped.
        ItemStack ring = new ItemStack(ModItems.manaRing);
        for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            ItemStack stack = player.field_71071_by.func_70301_a(i);
            if(stack != null && stack.func_77973_b() instanceof IManaItem && ((IManaItem) stack.func_77973_b()).canReceiveManaFromItem(stack, ring)) {
                IManaItem mana = (IManaItem) stack.func_77973_b();
                // Full items are left out so they do not take a share of the split in func_77663_a.
                if(mana.getMana(stack) < mana.getMaxMana(stack)) {
                    list.add(stack);
                }
            }
        }
        // Bauble slots are scanned with the same test, so worn mana items are filled too.
        IInventory inventory = BaublesApi.getBaubles(player);
        for(int i = 0; i < inventory.func_70302_i_(); i++) {
            ItemStack stack = inventory.func_70301_a(i);
            if(stack != null && stack.func_77973_b() instanceof IManaItem && ((IManaItem) stack.func_77973_b()).canReceiveManaFromItem(stack, ring)) {
                IManaItem mana = (IManaItem) stack.func_77973_b();
                if(mana.getMana(stack) < mana.getMaxMana(stack)) {
                    list.add(stack);
                }
            }
        }
        return list;
    }

    @Override
    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        // One stack per tier is offered to the creative tab.
        for(int i = 0; i < 3; i++) {
            list.add(new ItemStack(this, 1, i));
        }
    }
}
