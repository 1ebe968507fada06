// Stand-in for Minecraft 1.7.10's net.minecraft.item.ItemTool: a one-per-stack tool of a material.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;

public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;

    /**
     * baseDamage is unused here, unlike Minecraft's.
     */
    protected ItemTool(float baseDamage, Item.ToolMaterial m) {
        field_77862_b = m;
        field_77777_bU = 1;
        func_77656_e(m.func_77997_a());
    }

    public boolean func_77644_a(ItemStack s, EntityLivingBase target, EntityLivingBase attacker) {
        s.func_77972_a(2, attacker);
        return true;
    }
}
