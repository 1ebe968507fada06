/*
 * Acts as a timed mine: it sits still until its tick counter reaches DELAY, then deals DAMAGE to
 * every player in a one-block box above it and removes itself. Only the server does the damage;
 * the summoner set at creation is credited as the damage's indirect source.
 */
package su.ixneren.metabotania.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * Landmine a custom Gaia lays under a player it fights: after DELAY ticks it hurts the players
 * standing on it with magic damage and disappears.
 */
public class EntityMagicLandmineII extends Entity {

    public static final int DELAY = 55;
    public static final float DAMAGE = 10F;

    public EntityLivingBase summoner;

    public EntityMagicLandmineII(World world) {
        super(world);
        // One block wide and 0.1 tall, so the mine lies flat on the ground.
        func_70105_a(1F, 0.1F);
    }

    public EntityMagicLandmineII(World world, EntityLivingBase summoner) {
        this(world);
        this.summoner = summoner;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // The client never deals damage, and nothing happens before tick 55.
        if (field_70170_p.field_72995_K || field_70173_aa < DELAY) return;
        // The box is one block wide, centred on the mine, and reaches one block up from its base.
        for (Object player : field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(field_70165_t - 0.5D, field_70163_u, field_70161_v - 0.5D, field_70165_t + 0.5D, field_70163_u + 1D, field_70161_v + 0.5D)))
            ((EntityPlayer) player).func_70097_a(DamageSource.func_76354_b(this, summoner), DAMAGE);
        // The mine goes away after its single blast even if no player stood on it.
        func_70106_y();
    }

    /**
     * The mine adds no watched data of its own.
     */
    @Override
    protected void func_70088_a() {
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
    }
}
