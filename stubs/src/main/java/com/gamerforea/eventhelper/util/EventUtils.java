// Stand-in for EventHelper's com.gamerforea.eventhelper.util.EventUtils: whether an attacker may not damage a victim.
package com.gamerforea.eventhelper.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class EventUtils {

    /** True for no victim, a victim hitting itself, a dead or invulnerable victim, or a player victim whose damage is switched off. */
    public static boolean cantDamage(Entity attacker, Entity victim) {
        if (victim == null || attacker == victim || victim.field_70128_L || victim.func_85032_ar()) return true;
        return victim instanceof EntityPlayer && ((EntityPlayer) victim).field_71075_bZ.field_75102_a;
    }
}
