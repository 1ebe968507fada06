// Stand-in for Botania's vazkii.botania.common.entity.EntityDoppleganger (the Gaia guardian): a boss that remembers who hit it and fires magic missiles.
package vazkii.botania.common.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.common.item.ModItems;

/**
 * Keeps only hit tracking, missiles and drops, while Botania's guardian also teleports, summons
 * mobs and is bound to its arena.
 */
public class EntityDoppleganger extends EntityCreature implements IBotaniaBoss {
    public static final double RANGE = 12;

    private List<String> playersWhoAttacked = new ArrayList<>();

    public EntityDoppleganger(World world) {
        super(world);
    }

    /** Remembers each player who hits it, then takes the hit as any creature does. */
    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        Entity attacker = source.func_76364_f();
        if (attacker instanceof EntityPlayer) {
            String name = ((EntityPlayer) attacker).func_70005_c_();
            if (!playersWhoAttacked.contains(name)) playersWhoAttacked.add(name);
        }
        return super.func_70097_a(source, damage);
    }

    @Override
    public void func_70645_a(DamageSource source) {
        super.func_70645_a(source);
    }

    /** Gaia spirits, only when a player hit it. */
    protected void func_70628_a(boolean recentlyHit, int looting) {
        if (recentlyHit) func_70099_a(new ItemStack(ModItems.manaResource, 16 + looting, 5), 1F);
    }

    /** Fires a missile every 20 ticks while a player is in range. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K && func_110143_aJ() > 0 && field_70173_aa % 20 == 0 && !playersAround().isEmpty()) spawnMissile();
    }

    public List<?> playersAround() {
        return field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_70165_t - RANGE, field_70163_u - RANGE, field_70161_v - RANGE, field_70165_t + RANGE, field_70163_u + RANGE, field_70161_v + RANGE));
    }

    void spawnMissile() {
        EntityMagicMissile missile = new EntityMagicMissile(this, true);
        missile.func_70107_b(field_70165_t + (Math.random() - 0.5), field_70163_u + 2.4 + (Math.random() - 0.5), field_70161_v + (Math.random() - 0.5));
        if (missile.findTarget() != null) field_70170_p.func_72838_d(missile);
    }
}
