// Stand-in for Thaumcraft's thaumcraft.api.aspects.AspectList: aspect amounts, kept in an "Aspects" NBT compound (aspect tag -> amount).
package thaumcraft.api.aspects;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class AspectList {
    public LinkedHashMap<Aspect, Integer> aspects = new LinkedHashMap<>();

    public AspectList add(Aspect aspect, int amount) {
        aspects.merge(aspect, amount, Integer::sum);
        return this;
    }

    public void readFromNBT(NBTTagCompound tag) {
        aspects.clear();
        NBTTagCompound list = tag.func_74775_l("Aspects");
        for (Aspect a : Aspect.aspects.values()) if (list.func_74764_b(a.getTag())) add(a, list.func_74762_e(a.getTag()));
    }

    /**
     * Writes tag-to-amount pairs in one compound; Thaumcraft writes a list of key/amount
     * compounds.
     */
    public void writeToNBT(NBTTagCompound tag) {
        NBTTagCompound list = new NBTTagCompound();
        for (Map.Entry<Aspect, Integer> e : aspects.entrySet()) list.func_74768_a(e.getKey().getTag(), e.getValue());
        tag.func_74782_a("Aspects", list);
    }
}
