/*
 * Replaces TileRuneAltar's tick and mana intake and lets it act as a spark attachment point. On
 * the server, each tick pulls in item entities other than livingrock from its own block space
 * while no mana is requested. On the client, it shows lightning once the requested mana is filled.
 * Received mana is clamped to manaToGet and sets the unique sendPacket flag. The tick consumes
 * that flag using its own unique ticks counter, which limits how often the tile is sent to nearby
 * players.
 */
package su.ixneren.metabotania.mixins.server.tile;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IManaReceiver;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.block.tile.TileRuneAltar;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.Vector3;

@Mixin(TileRuneAltar.class)
public abstract class TileRunicMixin extends TileSimpleInventory implements ISidedInventory, IManaReceiver, ISparkAttachable {
    @Shadow
    int mana;

    @Shadow
    public int manaToGet;

    @Shadow  int cooldown;

    @Shadow
    public int signal;

    @Shadow
    int recipeKeepTicks;

    @Shadow
    List<ItemStack> lastRecipe;

    @Unique
    boolean sendPacket = false;

    @Unique
    int ticks = 0;

    @Shadow
    public abstract boolean addItem(EntityPlayer player, ItemStack stack);

    @Shadow
    public abstract void updateRecipe();

    @Override
    @Shadow
    public abstract int getCurrentMana();

    @Override
    @Overwrite
    public void func_145845_h() {
        super.func_145845_h();
        // Adding zero re-clamps mana to manaToGet each tick (mana 5000 with manaToGet 3000 becomes
        // 3000) and also marks a packet pending, so syncs keep going out with no new mana.
        this.recieveMana(0);
        // Item intake runs only on the server and only while no mana is being requested.
        if (!this.field_145850_b.field_72995_K && this.manaToGet == 0) {
            List<EntityItem> items = this.field_145850_b.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1));
            for (EntityItem item : items) {
                // Skips dead entities, entities with no stack, and livingrock.
                if (!item.field_70128_L && item.func_92059_d() != null && item.func_92059_d().func_77973_b() != Item.func_150898_a(ModBlocks.livingrock)) {
                    ItemStack stack = item.func_92059_d();
                    // The entity is removed only when addItem accepted the stack and emptied it. A
                    // partly taken stack stays on the ground.
                    if (this.addItem(null, stack) && stack.field_77994_a == 0) {
                        item.func_70106_y();
                    }
                }
            }
        }

        // Client-only effect, with a 1-in-20 chance per tick once the requested mana is fully in.
        if (this.field_145850_b.field_72995_K && this.manaToGet > 0 && this.mana >= this.manaToGet && this.field_145850_b.field_73012_v.nextInt(20) == 0) {
            Vector3 vec = Vector3.fromTileEntityCenter(this);
            Vector3 endVec = vec.copy().add(0.0, 2.5, 0.0);
            Botania.proxy.lightningFX(this.field_145850_b, vec, endVec, 2.0F, 38027, 58583);
        }

        // Pending updates are sent at most once every 10 ticks
        if (sendPacket && ticks % 10 == 0) {
            VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
            this.sendPacket = false;
        }

        // While the cooldown runs, it drops by one per tick and spawns a wisp particle.
        if (this.cooldown > 0) {
            --this.cooldown;
            Botania.proxy.wispFX(this.func_145831_w(), this.field_145851_c + Math.random(), this.field_145848_d + 0.8, this.field_145849_e + Math.random(), 0.2F, 0.2F, 0.2F, 0.2F, -0.025F);
        }

        // Signal 0 means nothing is requested, 1 means requested but short, and 2 means filled.
        // For example, manaToGet 5000 with mana 3000 gives 1.
        int newSignal = 0;
        if (this.manaToGet > 0) {
            ++newSignal;
            if (this.mana >= this.manaToGet) {
                ++newSignal;
            }
        }

        // The world update call is made only when the signal actually changes.
        if (newSignal != this.signal) {
            this.signal = newSignal;
            this.field_145850_b.func_147453_f(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145850_b.func_147439_a(this.field_145851_c, this.field_145848_d, this.field_145849_e));
        }

        // lastRecipe survives for recipeKeepTicks ticks and is then cleared.
        if (this.recipeKeepTicks > 0) {
            --this.recipeKeepTicks;
        } else {
            this.lastRecipe = null;
        }

        this.updateRecipe();
        // Counted after the send check, so the first tick, at ticks 0, can already send.
        ++ticks;
    }


    @Override
    @Overwrite(remap = false)
    public void recieveMana(int mana) {
        // With mana 4000 and manaToGet 5000, receiving 2000 gives 5000. When manaToGet is 0, mana
        // is forced to 0.
        this.mana = Math.min(this.mana + mana, this.manaToGet);
        markDispatchable();
    }

    @Override
    public boolean canAttachSpark(ItemStack itemStack) {
        // Any item may attach a spark.
        return true;
    }

    /**
     * Nothing is stored here; getAttachedSpark finds the spark by a world lookup instead.
     */
    @Override
    public void attachSpark(ISparkEntity iSparkEntity) {

    }

    @Override
    public int getAvailableSpaceForMana() {
        // Clamped at 0 so a current amount above manaToGet never reports negative space.
        return Math.max(0, this.manaToGet - getCurrentMana());
    }

    @Override
    public ISparkEntity getAttachedSpark() {
        // Searches the one-block box directly above the altar.
        List sparks =
                this.field_145850_b.func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d + 1, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 2, this.field_145849_e + 1));

        // Only a single spark counts. Zero or several give null.
        if(sparks.size() == 1) {
            return (ISparkEntity) sparks.get(0);
        }
        return null;
    }

    @Override
    public boolean areIncomingTranfersDone() {
        // Returns false in every case, so incoming transfers are never reported as done.
        return false;
    }

    @Unique
    public void markDispatchable() {
        sendPacket = true;
    }
}
