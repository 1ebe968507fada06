/*
 * A tiered spark entity sits on the tile below it and pushes mana outward, on the server only.
 * Each tick it looks up its tile and turns back into an item if that tile is gone. Otherwise it
 * walks the sparks SparkHelper finds nearby and hands each eligible neighbour's tile a share of
 * the TRANSFER_RATE budget. The tier is kept in the data watcher so clients can draw it; the rate
 * and upgrade are plain fields saved in NBT.
 */
package su.ixneren.metabotania.common.entity;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

import su.ixneren.metabotania.common.handler.RegisterItems;
import su.ixneren.metabotania.common.interfaces.IDoubleManaReceiver;

import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.mana.spark.SparkHelper;

/**
 * Spark of one tier. Each server tick it moves up to TRANSFER_RATE mana from its tile to the
 * tiles of sparks around it that hold less mana and still take it.
 */
public class EntityMetaSpark extends Entity implements ISparkEntity, IAdvanceSpark {

    /**
     * Data watcher id of the tier, so clients draw the right icon.
     */
    private static final int META_ID = 28;
    /**
     * This is the total mana per tick across all targets. It starts at 0, so the spark moves
     * nothing until setTRANSFER_RATE or NBT gives it a rate.
     */
    private int TRANSFER_RATE = 0;
    private int upgrade = 0;

    public EntityMetaSpark(World world) {
        super(world);
        func_70105_a(0.1F, 0.5F);
    }

    @Override
    protected void func_70088_a() {
        // Registers the tier's watcher slot with 0 as its default; the slot must exist before
        // getMETA or setMETA is called.
        field_70180_af.func_75682_a(META_ID, 0);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        // Mana transfer and dropping happen only on the server.
        if (field_70170_p.field_72995_K) return;

        ISparkAttachable tile = getAttachedTile();
        if (tile == null) {
            // The tile under it is gone: the spark drops as its item, with its tier.
            func_70099_a(new ItemStack(RegisterItems.metaSpark, 1, getMETA()), 0F);
            func_70106_y();
            return;
        }

        int budget = TRANSFER_RATE;
        for (ISparkEntity spark : SparkHelper.getSparksAround(field_70170_p, field_70165_t, field_70163_u, field_70161_v)) {
            ISparkAttachable target = spark.getAttachedTile();
            // One budget is shared across all targets in a tick, so once it is spent the remaining
            // sparks wait for the next tick.
            if (budget <= 0) break;
            if (spark == this || target == null || target == tile || target.isFull() || target.areIncomingTranfersDone()) continue;

            // Double mana is used only when both ends support it. Otherwise int views are used,
            // and a TileMetaManaPool clamps those to Integer.MAX_VALUE.
            boolean doubles = tile instanceof IDoubleManaReceiver && target instanceof IDoubleManaReceiver;
            double have = doubles ? ((IDoubleManaReceiver) tile).getCurrentlyMana() : tile.getCurrentMana();
            double other = doubles ? ((IDoubleManaReceiver) target).getCurrentlyMana() : target.getCurrentMana();
            // Half the difference at most, so two tiles level out instead of passing mana back
            // and forth.
            int amount = (int) Math.min(Math.min(budget, target.getAvailableSpaceForMana()), Math.min(have, (have - other) / 2));
            // Example: with a budget of 1000, have 900, other 100 and ample space, amount is
            // min(1000, space, 900, 400) = 400. When have is not above other the amount is 0 or
            // less and the target is skipped.
            if (amount <= 0) continue;

            budget -= amount;
            if (doubles) {
                ((IDoubleManaReceiver) tile).receiveMana(-amount);
                ((IDoubleManaReceiver) target).receiveMana(amount);
            } else {
                tile.recieveMana(-amount);
                target.recieveMana(amount);
            }
        }
    }

    @Override
    public ISparkAttachable getAttachedTile() {
        // The attached tile is the block one below the block that the spark's position falls in.
        int x = MathHelper.func_76128_c(field_70165_t);
        int y = MathHelper.func_76128_c(field_70163_u) - 1;
        int z = MathHelper.func_76128_c(field_70161_v);
        TileEntity tile = field_70170_p.func_147438_o(x, y, z);
        return tile instanceof ISparkAttachable ? (ISparkAttachable) tile : null;
    }

    @Override
    public Collection<ISparkEntity> getTransfers() {
        return new ArrayList<>();
    }

    @Override
    public void registerTransfer(ISparkEntity entity) {}

    @Override
    public boolean areIncomingTransfersDone() {
        ISparkAttachable tile = getAttachedTile();
        // With no tile below, the spark counts as done; otherwise it defers to its tile.
        return tile == null || tile.areIncomingTranfersDone();
    }

    @Override
    public int getUpgrade() {
        return upgrade;
    }

    @Override
    public void setUpgrade(int upgrade) {
        this.upgrade = upgrade;
    }

    @Override
    public int getType() {
        return getMETA();
    }

    public int getMETA() {
        return field_70180_af.func_75679_c(META_ID);
    }

    public void setMETA(int meta) {
        field_70180_af.func_75692_b(META_ID, meta);
    }

    public int getTRANSFER_RATE() {
        return TRANSFER_RATE;
    }

    public void setTRANSFER_RATE(int rate) {
        TRANSFER_RATE = rate;
    }

    @Override
    protected void func_70037_a(NBTTagCompound tag) {
        // setMETA is used instead of a plain field write, so the loaded tier reaches the data
        // watcher and from there the clients.
        setMETA(tag.func_74762_e("meta"));
        TRANSFER_RATE = tag.func_74762_e("transferRate");
        upgrade = tag.func_74762_e("upgrade");
    }

    @Override
    protected void func_70014_b(NBTTagCompound tag) {
        tag.func_74768_a("meta", getMETA());
        tag.func_74768_a("transferRate", TRANSFER_RATE);
        tag.func_74768_a("upgrade", upgrade);
    }
}
