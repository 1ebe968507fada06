/*
 * Keeps a capped mana pool and spends it charging mana items in slots 0–8. The pool fills from
 * sparks on nearby pools and accepts bursts while not full. Each update first pulls mana from
 * nearby sparks, then counts down a cooldown. When the cooldown expires, the tile is sent to
 * nearby players once markUpdate is set, and every item that needs mana gets a share scaled by how
 * full the pool is. An Asgard item in slot 9 lifts the minimum-mana check and the pool cost, and
 * instead gives each item up to a fixed amount.
 */
package su.ixneren.metabotania.tile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.items.AsgardItem;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.mana.spark.SparkHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.Vector3;

public class TileManaCharger extends TileSimpleInventory implements ISparkAttachable, ISidedInventory {

    /**
     * Charge budget per operation at a full pool, scaled by the fill level and split among items;
     * the constructor replaces it from config.
     */
    public int MANA_TRANSFER = 100000;
    public int MANA_TRANSFER_WITH_ASGARD = 1000000;
    /**
     * Pool mana billed per unit given to an item; it is also the minimum pool needed to charge
     * without Asgard.
     */
    private int mana_per_operation  = 0;
    private int cd = 0;
    private int maxCd = 0;
    private int maxMana = 0;
    private int mana = 0;

    /**
     * Set by every recieveMana call; while true, each cooldown expiry sends the tile to nearby
     * players.
     */
    boolean markUpdate = false;

    /**
     * For each spark, the attached tile's mana seen on the previous pass, used to measure how fast
     * it changes.
     */
    private final Map<ISparkEntity,Integer> lastManaValues = new HashMap<>();
    /**
     * For each spark, the last non-zero change, reused when a pass sees no change.
     */
    private final Map<ISparkEntity,Integer> lastTransferRates = new HashMap<>();

    /**
     * All limits are copied from MetaBotania.config here, so a tile built before a config change
     * keeps the old values.
     */
    public TileManaCharger() {
        MANA_TRANSFER = MetaBotania.config.getMana_transfer_operation_charger();
        MANA_TRANSFER_WITH_ASGARD = MetaBotania.config.getMana_transfer_operation_charger_with_asgard();
        mana_per_operation = MetaBotania.config.getMana_per_operation_charger();
        maxCd = MetaBotania.config.getCd_operation_charger();
        maxMana = MetaBotania.config.getMana_pool_charger();
    }

    /**
     * Spark intake runs before the field_72995_K check, so it happens on every call; cooldown,
     * dispatch and charging happen only when that flag is false.
     */
    @Override
    public void func_145845_h() {
        super.func_145845_h();
        receiveManaFromNearbySparks();

        if (field_145850_b.field_72995_K) return;


        // With maxCd 20, charging happens once every 21 calls: one call that resets cd and
        // operates, then 20 calls that only decrement.
        if(cd > 0) {
            cd--;
            return;
        } else {
            cd = getMaxCd();

            if(markUpdate) {
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
            }
        }

        boolean hasAsgard = hasAsgard();
        // Without Asgard, the pool must hold at least one operation's cost before anything is
        // charged.
        if(!hasAsgard) {
            if(mana < getMana_per_operation()) return;
        }

        List<ItemStack> toCharge = getListToCharge();
        if(toCharge.isEmpty()) return;

        // Example: MANA_TRANSFER 100000, a pool of 500000 out of 1000000 and two items give
        // 100000*0.5/2 = 25000 each; with mana_per_operation 10, each item can get 2500, billed
        // back as 25000.
        int toItems = (int) ((getMANA_TRANSFER() * (((double) mana) / getMaxMana())) / toCharge.size());

        toCharge.forEach(e -> {
            if(e.func_77973_b() instanceof IManaItem) {
                IManaItem manaItem = (IManaItem) e.func_77973_b();
                int toThisItem = toItems / getMana_per_operation();

                // Asgard enters this branch even when the share rounds down to zero.
                if(toThisItem > 0 || hasAsgard) {
                    // Clamped to the item's remaining room, so a nearly full item takes only what
                    // fits and the pool is billed only for that.
                    int manaToPut = Math.min(toThisItem,manaItem.getMaxMana(e) - manaItem.getMana(e));
                    if(!hasAsgard) {
                        manaItem.addMana(e,manaToPut);
                        recieveMana(-(manaToPut*getMana_per_operation()));
                    } else {
                        manaToPut = Math.min(getMANA_TRANSFER_WITH_ASGARD(),manaItem.getMaxMana(e) - manaItem.getMana(e));
                        manaItem.addMana(e,manaToPut);
                    }
                }
            }
        });
    }

    /**
     * For each spark whose tile is a pool other than a charger, estimates a per-call flow from the
     * change in that tile's mana. It then moves that amount, limited by the charger's free space
     * and the tile's mana. Skipping chargers keeps two chargers from feeding each other.
     */
    public void receiveManaFromNearbySparks() {
        List<ISparkEntity> nearbySparks = SparkHelper.getSparksAround(field_145850_b, field_145851_c, field_145848_d, field_145849_e);
        for (ISparkEntity spark : nearbySparks) {
            ISparkAttachable tile = spark.getAttachedTile();
            if (tile != null && !isFull() && !(tile instanceof TileManaCharger)) {
                int availableSpace = getAvailableSpaceForMana(); // Доступное место в тайле
                int currentSparkMana = tile.getCurrentMana(); // Текущее количество маны в искре

                // The first time a spark is seen, delta is 0 and the rate falls back to the whole
                // current mana; for example, 10000 free space and a tile holding 3000 moves 3000
                // at once.
                int lastMana = lastManaValues.getOrDefault(spark, currentSparkMana);

                int deltaMana = currentSparkMana - lastMana; // Изменение маны

                // If the tile could fill the charger outright, for example 5000 against 1000 free,
                // exactly the free space is taken and the stored rate stays unchanged.
                if (currentSparkMana >= availableSpace) {
                    // Если искра имеет больше маны, чем доступно места, пытаемся забрать максимум
                    deltaMana = availableSpace;
                } else if (deltaMana == 0) {
                    // Если deltaMana равна 0, берем значение предыдущей ненулевой скорости
                    deltaMana = lastTransferRates.getOrDefault(spark, currentSparkMana);
                } else {
                    // Если deltaMana не 0, обновляем последнюю скорость
                    lastTransferRates.put(spark, deltaMana);
                }

                // Определяем итоговое количество маны для перемещения
                int manaSpend = Math.min(deltaMana, Math.min(availableSpace, currentSparkMana));

                // Обновляем последнее значение маны для искры
                lastManaValues.put(spark, currentSparkMana);

                // Only a positive amount moves; if the source dropped since the last pass, delta
                // and the stored rate are negative and nothing is transferred.
                if (manaSpend > 0) {
                    recieveMana(manaSpend); // Отдаём ману в тайл
                    tile.recieveMana(-manaSpend); // Снимаем ману с искры
                    particlesTowards((Entity) spark);
                }
            }
        }
    }

    // Частицы для искры
    void particlesTowards(Entity e) {
        // Draws one wisp from the spark toward the charger center. Both ends are jittered by up to
        // ±0.225 per axis, the velocity is 4% of the gap, each colour channel is 0.4–0.7 and the
        // size is 0.125–0.25.
        Vector3 thisVec = Vector3.fromEntityCenter(e);
        Vector3 receiverVec = Vector3.fromTileEntityCenter(this);

        double rc = 0.45;
        thisVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc,
                (Math.random() - 0.5) * rc);
        receiverVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc,
                (Math.random() - 0.5) * rc);
        Vector3 motion = receiverVec.sub(thisVec);
        motion.multiply(0.04f);
        float r = 0.4f + 0.3f * (float) Math.random();
        float g = 0.4f + 0.3f * (float) Math.random();
        float b = 0.4f + 0.3f * (float) Math.random();
        float size = 0.125F + 0.125F * (float) Math.random();
        Botania.proxy.wispFX(field_145850_b, thisVec.x, thisVec.y, thisVec.z, r, g, b, size,
                (float) motion.x, (float) motion.y, (float) motion.z);
    }

    /**
     * Covers slots 0–8 only, so slot 9 is never charged. Keeps non-empty stacks of IManaItem items
     * that are below their max; an empty result ends the update early.
     */
    private List<ItemStack> getListToCharge() {
        return IntStream.range(0, 9).mapToObj(this::func_70301_a).filter(Objects::nonNull).filter(stack -> stack.func_77973_b() instanceof IManaItem).filter(stack -> ((IManaItem) stack.func_77973_b()).getMana(stack) < ((IManaItem) stack.func_77973_b()).getMaxMana(stack)).collect(Collectors.toList());
    }

    /**
     * Only mana is stored here beyond what the base class keeps, so the cooldown and spark history
     * start from zero and empty after loading.
     */
    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        this.mana = tag.func_74762_e("mana");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("mana", mana);
    }

    @Override
    public boolean isFull() {
        return mana >= getMaxMana();
    }

    /**
     * Adds a signed amount and clamps the pool to 0 through maxMana: with a max of 1000 and 900
     * held, adding 300 leaves 1000, and the extra 200 is dropped.
     */
    @Override
    public void recieveMana(int mana) {
        boolean wasFull = isFull();
        this.mana = Math.max(0, Math.min(getCurrentMana() + mana, getMaxMana()));
        field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));

        markUpdate = true;

        // A full pool, or one that just stopped being full, triggers a block update.
        if (isFull() || wasFull)
            field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /**
     * Bursts are accepted only below the max, which is the inverse of isFull.
     */
    @Override
    public boolean canRecieveManaFromBursts() {
        return mana < getMaxMana();
    }

    @Override
    public int func_70302_i_() {
        // Slots 0–8 hold items to charge and slot 9 holds the Asgard item.
        return 10;
    }

    @Override
    public String func_145825_b() {
        return "";
    }

    @Override
    public int[] func_94128_d(int side) {
        // Each side exposes only slot 0; func_102007_a refuses every slot, and func_102008_b
        // allows only slot 0.
        return new int[]{
                0
        };
    }

    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side) {
        return false;
    }

    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side) {
        return slot == 0;
    }



// ######## BOTANIA ########
    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        // The charger never holds a spark itself; it reaches sparks through SparkHelper in the
        // intake loop.
        return false;
    }

    @Override
    public void attachSpark(ISparkEntity iSparkEntity) { }

    @Override
    public int getAvailableSpaceForMana() {
        return getMaxMana() - mana;
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        return mana >= getMaxMana();
    }

    @Override
    public int getCurrentMana() {
        return mana;
    }

    public boolean hasAsgard() {
        // An empty slot 9 means normal mode.
        ItemStack stack = func_70301_a(9);
        if (stack == null) return false;
        return stack.func_77973_b() instanceof AsgardItem;
    }

    @Override
    public Packet func_145844_m() {
        // Sends the whole tag written by func_145841_b; onDataPacket reads it back through
        // func_145839_a so the receiver's mana matches.
        NBTTagCompound nbttagcompound = new NBTTagCompound();
        func_145841_b(nbttagcompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, nbttagcompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        super.onDataPacket(net, packet);
        func_145839_a(packet.func_148857_g());
    }

    public int getMANA_TRANSFER() {
        return MANA_TRANSFER;
    }

    public int getMANA_TRANSFER_WITH_ASGARD() {
        return MANA_TRANSFER_WITH_ASGARD;
    }

    public int getMana_per_operation() {
        return mana_per_operation;
    }

    public int getCd() {
        return cd;
    }

    public int getMaxCd() {
        return maxCd;
    }

    public int getMaxMana() {
        return maxMana;
    }

    public int getMana() {
        return mana;
    }
}
