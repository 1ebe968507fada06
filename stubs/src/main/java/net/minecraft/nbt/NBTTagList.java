// Stand-in for Minecraft 1.7.10's net.minecraft.nbt.NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> list = new ArrayList<>();

    public byte func_74732_a() { return 9; }

    public NBTBase func_74737_b() {
        NBTTagList l = new NBTTagList();
        list.forEach(t -> l.list.add(t.func_74737_b()));
        return l;
    }

    /**
     * Any tag is added in this stub; the game's list refuses a tag whose type differs from its
     * list type and prints a warning.
     */
    public void func_74742_a(NBTBase tag) { list.add(tag); }
    public int func_74745_c() { return list.size(); }
    public int func_150303_d() { return list.isEmpty() ? 0 : list.get(0).func_74732_a(); }
    public NBTTagCompound func_150305_b(int i) {
        return i >= 0 && i < list.size() && list.get(i) instanceof NBTTagCompound ? (NBTTagCompound) list.get(i) : new NBTTagCompound();
    }

    public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).list.equals(list); }
    public int hashCode() { return list.hashCode(); }
    public String toString() { return list.toString(); }
}
