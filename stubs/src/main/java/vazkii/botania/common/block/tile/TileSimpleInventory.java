// Stand-in for Botania's vazkii.botania.common.block.tile.TileSimpleInventory: a tile with an inventory kept in NBT under "Items".
package vazkii.botania.common.block.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public abstract class TileSimpleInventory extends TileEntity implements IInventory {
    protected ItemStack[] inventorySlots;

    /** The slots, made at the size the subclass reports. */
    protected ItemStack[] slots() {
        if (inventorySlots == null || inventorySlots.length != func_70302_i_()) inventorySlots = new ItemStack[func_70302_i_()];
        return inventorySlots;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        NBTTagList list = tag.func_150295_c("Items", 10);
        inventorySlots = new ItemStack[func_70302_i_()];
        for (int i = 0; i < list.func_74745_c(); i++) {
            NBTTagCompound slot = list.func_150305_b(i);
            int index = slot.func_74771_c("Slot") & 255;
            if (index < inventorySlots.length) inventorySlots[index] = ItemStack.func_77949_a(slot);
        }
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        NBTTagList list = new NBTTagList();
        ItemStack[] s = slots();
        for (int i = 0; i < s.length; i++) {
            if (s[i] == null) continue;
            NBTTagCompound slot = new NBTTagCompound();
            slot.func_74774_a("Slot", (byte) i);
            s[i].func_77955_b(slot);
            list.func_74742_a(slot);
        }
        tag.func_74782_a("Items", list);
    }

    public ItemStack func_70301_a(int i) {
        return slots()[i];
    }

    public ItemStack func_70298_a(int i, int count) {
        ItemStack stack = slots()[i];
        if (stack == null) return null;
        if (stack.field_77994_a <= count) {
            slots()[i] = null;
            func_70296_d();
            return stack;
        }
        ItemStack split = stack.func_77979_a(count);
        func_70296_d();
        return split;
    }

    public ItemStack func_70304_b(int i) {
        ItemStack stack = slots()[i];
        slots()[i] = null;
        return stack;
    }

    public void func_70299_a(int i, ItemStack stack) {
        slots()[i] = stack;
        func_70296_d();
    }

    public String func_145825_b() {
        return "container.botania";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return field_145850_b != null && field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) == this
            && player.func_70011_f(field_145851_c + 0.5, field_145848_d + 0.5, field_145849_e + 0.5) <= 8;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int i, ItemStack stack) {
        return true;
    }
}
