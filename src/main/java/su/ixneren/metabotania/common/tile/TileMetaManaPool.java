package su.ixneren.metabotania.common.tile;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.blocks.IPool;
import su.ixneren.metabotania.blocks.IRecipeInfusion;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.interfaces.IDoubleManaReceiver;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.IManaItem;
import vazkii.botania.api.mana.IManaPool;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.common.block.ModBlocks;

/**
 * Pool of one tier: mana is a double up to manaCap, so the largest tiers go past the int range.
 * Int views of the mana, for Botania's interfaces, are clamped to Integer.MAX_VALUE.
 */
public class TileMetaManaPool extends TileEntity implements IManaPool, ISparkAttachable, IDoubleManaReceiver, IPool {

    /**
     * The tier index into the meta_pool config arrays.
     */
    public int blockMeta = 0;
    /**
     * The cap is 0 until set. A pool with a cap of 0 holds nothing and is always full.
     */
    public double manaCap = 0;
    public boolean fragile = false;
    private double mana = 0;
    private int transferRate = 0;
    /**
     * true: mana items thrown in are filled from the pool; false (after a wand use): they are
     * emptied into it.
     */
    private boolean outputting = true;
    /**
     * Set on every mana change and cleared once the update has been sent.
     */
    private boolean markUpdate = false;
    private int ticks = 0;

    @Override
    public void func_145845_h() {
        // Changes are sent to clients at most every 10 ticks.
        if (!field_145850_b.field_72995_K && markUpdate && ++ticks % 10 == 0) {
            // ticks advances only while a change is waiting, so a change waits at most 10 ticks
            // before it is sent.
            markUpdate = false;
            VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
        }
    }

    /**
     * Called by the block for each item inside it, every tick. Returns whether anything changed.
     */
    public boolean collideEntityItem(EntityItem item) {
        ItemStack stack = item.func_92059_d();
        // Clients never change anything. Dead items and items with no stack are skipped.
        if (field_145850_b.field_72995_K || item.field_70128_L || stack == null) return false;

        if (stack.func_77973_b() instanceof IManaItem) {
            IManaItem manaItem = (IManaItem) stack.func_77973_b();
            int amount;
            if (outputting) {
                // Filled from the pool, bounded by the pool's mana and the item's free space.
                if (!manaItem.canReceiveManaFromPool(stack, this)) return false;
                // Example: rate 1000, item space 300, pool mana 5000 gives 300. The int rate is in
                // the min, so the cast stays in range even for pools past the int range.
                amount = (int) Math.min(Math.min(transferRate, manaItem.getMaxMana(stack) - manaItem.getMana(stack)), mana);
                if (amount <= 0) return false;
                manaItem.addMana(stack, amount);
                receiveMana(-amount);
            } else {
                // Emptied into the pool, bounded by the item's mana and the pool's free space.
                if (!manaItem.canExportManaToPool(stack, this)) return false;
                // manaCap - mana is a double, and the int rate keeps the cast in range.
                amount = (int) Math.min(Math.min(transferRate, manaItem.getMana(stack)), manaCap - mana);
                if (amount <= 0) return false;
                manaItem.addMana(stack, -amount);
                receiveMana(amount);
            }
            // Mana items never go on to the recipes below.
            return true;
        }

        // The block under the pool is read once per call, before the recipe loop.
        Block catalyst = field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e);
        for (RecipeManaInfusion recipe : BotaniaAPI.manaInfusionRecipes) {
            if (!recipe.matches(stack)) continue;
            // A recipe with a catalyst needs exactly that block under the pool; plain recipes need
            // none. The meta catalyst is an alchemy catalyst subclass but a separate block.
            Block needed = ((IRecipeInfusion) recipe).isMeta() ? CommonProxy.metaInfusion
                : recipe.isAlchemy() ? ModBlocks.alchemyCatalyst
                : recipe.isConjuration() ? ModBlocks.conjurationCatalyst : null;
            if (needed != null && needed != catalyst) continue;
            // The first matching recipe whose catalyst fits decides the result. Too little mana
            // stops the search instead of trying later recipes.
            if (mana < recipe.getManaToConsume()) return false;

            receiveMana(-recipe.getManaToConsume());
            // One item of the stack is used per craft, and the entity is removed once the stack
            // runs out. The rest craft on later calls.
            if (--stack.field_77994_a <= 0) item.func_70106_y();
            // The output is a copy, so the recipe's own stack is never changed.
            EntityItem output = new EntityItem(field_145850_b, field_145851_c + 0.5, field_145848_d + 0.6, field_145849_e + 0.5, recipe.getOutput().func_77946_l());
            field_145850_b.func_72838_d(output);
            return true;
        }
        return false;
    }

    public void onWanded(EntityPlayer player, ItemStack wand) {
        // With a null player, nothing changes.
        if (player == null) return;
        // Switches the direction in which mana items thrown in are served.
        outputting = !outputting;
        // The change is sent at once rather than through markUpdate, so clients see the new
        // direction right away.
        if (!field_145850_b.field_72995_K) VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
    }

    public void renderHUD(Minecraft mc, ScaledResolution res) {
        FontRenderer font = mc.field_71466_p;
        String text = MetaBotania.formatDouble(mana) + " / " + MetaBotania.formatDouble(manaCap);
        // The text is centred across the screen, 10 pixels below its middle.
        int x = res.func_78326_a() / 2 - font.func_78256_a(text) / 2;
        int y = res.func_78328_b() / 2 + 10;
        font.func_78261_a(text, x, y, 0x4444FF);
    }

    @Override
    public void receiveMana(double amount) {
        // Clamped to 0..manaCap; negative amounts drain the pool.
        mana = Math.max(0, Math.min(mana + amount, manaCap));
        markUpdate = true;
        // Neighbours are told of the change only when the tile is in a world.
        if (field_145850_b != null)
            field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
    }

    @Override
    public double getCurrentlyMana() {
        return mana;
    }

    @Override
    public void recieveMana(int amount) {
        receiveMana(amount);
    }

    @Override
    public int getCurrentMana() {
        return (int) Math.min(mana, Integer.MAX_VALUE);
    }

    @Override
    public boolean isFull() {
        // receiveMana never goes past manaCap, so full means equal to the cap. A pool with a cap
        // of 0 is always full.
        return mana >= manaCap;
    }

    @Override
    public boolean canRecieveManaFromBursts() {
        return true;
    }

    @Override
    public boolean isOutputtingPower() {
        return outputting;
    }

    @Override
    public boolean canAttachSpark(ItemStack stack) {
        return true;
    }

    @Override
    public void attachSpark(ISparkEntity entity) {}

    @Override
    public ISparkEntity getAttachedSpark() {
        // The spark is the one entity in the block space directly above the pool.
        List sparks = field_145850_b.func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(field_145851_c, field_145848_d + 1, field_145849_e, field_145851_c + 1, field_145848_d + 2, field_145849_e + 1));
        // If there are no entities there, or several, the pool has no spark.
        return sparks.size() == 1 ? (ISparkEntity) sparks.get(0) : null;
    }

    @Override
    public int getAvailableSpaceForMana() {
        // Never negative, even when mana was loaded above a smaller cap.
        return (int) Math.max(0, Math.min(manaCap - mana, Integer.MAX_VALUE));
    }

    @Override
    public boolean areIncomingTranfersDone() {
        // A full pool refuses more spark transfers; any other pool takes them.
        return isFull();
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
    public boolean isMetaCatalyst() {
        return field_145850_b.func_147439_a(field_145851_c, field_145848_d - 1, field_145849_e) == CommonProxy.metaInfusion;
    }

    public void setMAX_MANA(double max) {
        manaCap = max;
    }

    public void setTransferRate(int transferRate) {
        this.transferRate = transferRate;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        // The tier picks capacity and rate from the config, so a pool loaded from disk gets them
        // back.
        blockMeta = tag.func_74762_e("blockMeta");
        // An unknown tier keeps the current cap and rate, which are 0 on a fresh tile.
        if (blockMeta < MetaBotaniaConfig.meta_pool.poolStorage.length) {
            manaCap = MetaBotaniaConfig.meta_pool.poolStorage[blockMeta];
            transferRate = MetaBotaniaConfig.meta_pool.poolTransferRate[blockMeta];
        }
        // Mana is read as saved, without clamping it to the cap.
        mana = tag.func_74769_h("mana");
        outputting = tag.func_74767_n("outputting");
        fragile = tag.func_74767_n("fragile");
    }

    @Override
    public void func_145841_b(NBTTagCompound tag) {
        super.func_145841_b(tag);
        tag.func_74768_a("blockMeta", blockMeta);
        tag.func_74780_a("mana", mana);
        tag.func_74757_a("outputting", outputting);
        tag.func_74757_a("fragile", fragile);
    }

    @Override
    public Packet func_145844_m() {
        NBTTagCompound tag = new NBTTagCompound();
        func_145841_b(tag);
        // The type id of -999 is not checked by onDataPacket, which reads the whole tag.
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, tag);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
        // The client gets the full save tag, so tier, cap, rate and direction are all set again.
        func_145839_a(packet.func_148857_g());
    }
}
