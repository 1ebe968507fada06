// Stand-in for Botania's vazkii.botania.common.entity.EntityManaBurst: a burst flying from a spreader that hands its mana to the receiver it reaches.
package vazkii.botania.common.entity;

import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import vazkii.botania.api.internal.IManaBurst;
import vazkii.botania.api.mana.IManaReceiver;

public class EntityManaBurst extends EntityThrowable implements IManaBurst {
    public static final int LIFETIME = 200;

    int mana, startingMana, color;
    ChunkCoordinates source = new ChunkCoordinates(0, -1, 0);

    public EntityManaBurst(World world) {
        super(world);
    }

    /**
     * Moves by its motion (no gravity, no mana loss) in steps of at most a quarter block; the first
     * IManaReceiver tile met that is not its source and takes bursts gets all its mana, and the
     * burst dies.
     */
    @Override
    public void func_70071_h_() {
        func_70030_z();
        if (field_70173_aa > LIFETIME) {
            func_70106_y();
            return;
        }
        double speed = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(speed / 0.25));
        for (int i = 0; i < steps && !field_70128_L; i++) {
            func_70107_b(field_70165_t + field_70159_w / steps, field_70163_u + field_70181_x / steps, field_70161_v + field_70179_y / steps);
            int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70163_u), z = MathHelper.func_76128_c(field_70161_v);
            if (x == source.field_71574_a && y == source.field_71572_b && z == source.field_71573_c) continue;
            // Only receiver tiles stop the burst here, so it passes through other blocks, while
            // Botania's bursts die on solid blocks.
            TileEntity tile = field_70170_p.func_147438_o(x, y, z);
            if (tile instanceof IManaReceiver && ((IManaReceiver) tile).canRecieveManaFromBursts() && !((IManaReceiver) tile).isFull()) {
                if (!field_70170_p.field_72995_K) ((IManaReceiver) tile).recieveMana(mana);
                func_70106_y();
            }
        }
    }

    @Override
    public int getMana() {
        return mana;
    }

    @Override
    public void setMana(int mana) {
        this.mana = mana;
    }

    @Override
    public int getStartingMana() {
        return startingMana;
    }

    @Override
    public void setStartingMana(int mana) {
        startingMana = mana;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setBurstSourceCoords(int x, int y, int z) {
        source = new ChunkCoordinates(x, y, z);
    }

    @Override
    public ChunkCoordinates getBurstSourceChunkCoordinates() {
        return source;
    }

    @Override
    public void setMotion(double x, double y, double z) {
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
    }
}
