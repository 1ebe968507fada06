// Stand-in for Minecraft 1.7.10's net.minecraft.entity.SharedMonsterAttributes: the common living attributes.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

/**
 * Lacks Minecraft's speed, follow-range and attack-damage attributes.
 */
public class SharedMonsterAttributes {
    public static final IAttribute field_111267_a = new RangedAttribute("generic.maxHealth", 20, 0, Double.MAX_VALUE);
    public static final IAttribute field_111266_c = new RangedAttribute("generic.knockbackResistance", 0, 0, 1);
}
