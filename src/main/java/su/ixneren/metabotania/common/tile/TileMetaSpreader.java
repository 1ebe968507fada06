package su.ixneren.metabotania.common.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;

import su.ixneren.metabotania.blocks.ISpreader;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.interfaces.IDoubleManaReceiver;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IManaCollector;
import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.common.entity.EntityManaBurst;

/**
 * Holds mana as a double up to its tier's spreaderStorage, filled by bound flowers and bursts, and
 * shoots spreaderTransfer mana per burst, at most its capacity, at the receiver it is bound to.
 */
public class TileMetaSpreader extends TileEntity implements IManaCollector, ISpreader, IDoubleManaReceiver {

    /** Burst speed in blocks per tick. */
    static final double BURST_SPEED = 0.5;
    static final int BURST_COLOR = 0x20FF20;

    public int blockMeta;
    /**
     * Kept between 0 and getManaCap by receiveMana; a shot takes its mana out at once.
     */
    double mana;
    /** Bound target; bindY below 0 means not bound. */
    public int bindX, bindY = -1, bindZ;
    /** The last shot; the next one waits until it has hit or died. */
    EntityManaBurst lastBurst;

    @Override
    public void func_145845_h() {
        // lastBurst is not saved, so after a load the next shot may go out at once.
        if (field_145850_b.field_72995_K || bindY < 0 || (lastBurst != null && !lastBurst.field_70128_L)) return;
        // A shot larger than the capacity could never be paid, so such a tier shoots its capacity.
        int transfer = (int) Math.min(MetaBotaniaConfig.meta_spreader.spreaderTransfer[blockMeta], getManaCap());
        // blockMeta must index both spreaderTransfer and spreaderStorage. Example: a transfer of
        // 5000 with a capacity of 2000 shoots 2000.
        TileEntity target = field_145850_b.func_147438_o(bindX, bindY, bindZ);
        // Shoots only a full transfer, and only at a receiver that can take a burst now.
        if (mana < transfer || !(target instanceof IManaReceiver)) return;
        IManaReceiver receiver = (IManaReceiver) target;
        if (!receiver.canRecieveManaFromBursts() || receiver.isFull()) return;

        EntityManaBurst burst = new EntityManaBurst(field_145850_b);
        burst.func_70107_b(field_145851_c + .5, field_145848_d + .5, field_145849_e + .5);
        burst.setBurstSourceCoords(field_145851_c, field_145848_d, field_145849_e);
        double dx = bindX - field_145851_c, dy = bindY - field_145848_d, dz = bindZ - field_145849_e;
        // len is the distance over the speed, so the motion vector has length BURST_SPEED.
        // Example: a target 4 blocks east gives a len of 8 and a motion of 0.5 per tick, so the
        // burst arrives in 8 ticks.
        double len = Math.sqrt(dx * dx + dy * dy + dz * dz) / BURST_SPEED;
        burst.setMotion(dx / len, dy / len, dz / len);
        burst.setColor(BURST_COLOR);
        burst.setMana(transfer);
        // The starting mana equals the mana carried.
        burst.setStartingMana(transfer);
        // mana >= transfer was checked above, so mana stays at 0 or more.
        mana -= transfer;
        field_145850_b.func_72838_d(burst);
        lastBurst = burst;
    }

    /**
     * The player looks through the spreader: the first mana receiver on that line, within
     * burstMaxDistance, becomes the target. Finding none unbinds the spreader.
     */
    public void onWanded(EntityPlayer player) {
        Vec3 look = player.func_70040_Z();
        // The spreader is unbound first, so a wand use that finds nothing clears the old target.
        bindY = -1;
        // The ray steps half a block at a time. Example: a burstMaxDistance of 10 gives 20
        // samples.
        for (double d = 0.5; d <= MetaBotaniaConfig.meta_spreader.burstMaxDistance; d += 0.5) {
            // The ray starts at the spreader's centre, not at the player's eye.
            int x = MathHelper.func_76128_c(field_145851_c + .5 + look.field_72450_a * d);
            int y = MathHelper.func_76128_c(field_145848_d + .5 + look.field_72448_b * d);
            int z = MathHelper.func_76128_c(field_145849_e + .5 + look.field_72449_c * d);
            // The spreader's own block is skipped, so a spreader never binds to itself.
            if (x == field_145851_c && y == field_145848_d && z == field_145849_e) continue;
            if (field_145850_b.func_147438_o(x, y, z) instanceof IManaReceiver) {
                bindX = x;
                bindY = y;
                bindZ = z;
                break;
            }
        }
        // Clients get the new target so the model turns at once.
        if (!field_145850_b.field_72995_K) VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
    }

    public double getManaCap() {
        return MetaBotaniaConfig.meta_spreader.spreaderStorage[blockMeta];
    }

    @Override
    public void receiveMana(double mana) {
        // Clamps to 0..capacity; negative amounts drain the spreader.
        this.mana = Math.max(0, Math.min(this.mana + mana, getManaCap()));
    }

    @Override
    public double getCurrentlyMana() {
        return mana;
    }

    @Override
    public void recieveMana(int mana) {
        receiveMana(mana);
    }

    @Override
    public int getCurrentMana() {
        return (int) mana;
    }

    @Override
    public int getMaxMana() {
        return (int) getManaCap();
    }

    @Override
    public boolean isFull() {
        return mana >= getManaCap();
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        // Bursts are refused only when the spreader is full.
        return !isFull();
    }

    @Override
    public void setMeta(int val) {
        blockMeta = val;
    }

    @Override
    public int getMeta() {
        return blockMeta;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        blockMeta = tag.func_74762_e("blockMeta");
        mana = tag.func_74769_h("mana");
        bindX = tag.func_74762_e("bindX");
        bindY = tag.func_74762_e("bindY");
        bindZ = tag.func_74762_e("bindZ");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("blockMeta", blockMeta);
        tag.func_74780_a("mana", mana);
        tag.func_74768_a("bindX", bindX);
        tag.func_74768_a("bindY", bindY);
        tag.func_74768_a("bindZ", bindZ);
    }

    @Override
    public Packet func_145844_m() {
        // Clients get the tier, mana and target; the renderer turns the model toward the target.
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        func_145839_a(packet.func_148857_g());
    }
}
