package su.ixneren.metabotania.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;

public interface IGaia {
    void dropFewItems();

    default boolean isCritical(EntityLivingBase e) {
        boolean crit = false;

        if (e instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) e;
            // A crit needs the player to be falling, off the ground, not on a ladder, not in
            // water, free of the potion effect checked here and not riding anything.
            crit = player.field_70143_R > 0.0F && !player.field_70122_E && !player.func_70617_f_() && !player.func_70090_H() && !player.func_70644_a(Potion.field_76440_q) && player.field_70154_o == null;
        }

        return crit;
    }

    /**
     * The most damage one player's hit does; the flag tells whether the hit is critical, so
     * implementers can use a different cap.
     */
    int getMaxDamageFromPlayer(boolean crit);

    boolean _spawnMissile();

    /**
     * Returns an empty list unless the implementer overrides it.
     */
    default List getPlayerList() {
        return new ArrayList<>();
    }
}
