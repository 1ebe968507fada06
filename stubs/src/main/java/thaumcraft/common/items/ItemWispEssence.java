// Stand-in for Thaumcraft's thaumcraft.common.items.ItemWispEssence: an essence item whose aspects sit in the stack's NBT.
package thaumcraft.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

import thaumcraft.api.aspects.AspectList;

public class ItemWispEssence extends Item {

    public AspectList getAspects(ItemStack stack) {
        if (stack.func_77978_p() == null) return null;
        AspectList list = new AspectList();
        list.readFromNBT(stack.func_77978_p());
        return list.aspects.isEmpty() ? null : list;
    }

    public void setAspects(ItemStack stack, AspectList aspects) {
        if (stack.func_77978_p() == null) stack.func_77982_d(new NBTTagCompound());
        aspects.writeToNBT(stack.func_77978_p());
    }
}
