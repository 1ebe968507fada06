// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemSword: a one-per-stack weapon of a tool material.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemSword extends Item {
    private final ToolMaterial field_150933_b;

    public ItemSword(ToolMaterial m) {
        field_150933_b = m;
        field_77777_bU = 1;
        func_77656_e(m.func_77997_a());
    }

    public boolean func_77644_a(ItemStack s, EntityLivingBase target, EntityLivingBase attacker) {
        s.func_77972_a(1, attacker);
        return true;
    }
}
