// Stand-in for Minecraft 1.7.10's net.minecraft.enchantment.EnchantmentProtection: blast protection on worn items
// (enchantment id 3 in a stack's "ench" list) shortens an explosion's push.
package net.minecraft.enchantment;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentProtection {
    public static double func_92092_a(Entity e, double push) {
        int level = 0;
        if (e instanceof EntityLivingBase) for (ItemStack s : ((EntityLivingBase) e).func_70035_c()) {
            if (s == null || s.func_77978_p() == null) continue;
            NBTTagList l = s.func_77978_p().func_150295_c("ench", 10);
            for (int i = 0; i < l.func_74745_c(); i++)
                if (l.func_150305_b(i).func_74765_d("id") == 3) level = Math.max(level, l.func_150305_b(i).func_74765_d("lvl"));
        }
        return level > 0 ? push - Math.floor(push * level * 0.15F) : push;
    }
}
