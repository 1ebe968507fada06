/*
 * Block and tile entity that turn mana into Thaumcraft wisp essences. The block registers itself
 * and its tile in its constructor, opens GUI 0 on the server when clicked, and drops the stack in
 * each slot when broken. The tile has 39 slots: 0 to 26 for output, 27 for an AsgardItem that
 * makes output free, and 28 to 38 as a filter of essences whose aspects may be produced. Every
 * tick it pulls mana from spark-attached tiles nearby. On the server, once per cooldown cycle it
 * picks an aspect, charges mana, places essences and syncs to nearby players once mana has
 * changed.
 */
package su.ixneren.metabotania.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.items.AsgardItem;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.common.config.ConfigItems;
import thaumcraft.common.items.ItemWispEssence;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.mana.spark.SparkHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.Vector3;

public class BlockGeneratorEssence extends BlockContainer {

    /**
     * Filled in registration order: backside, bottom, side, north side, top; the side lookup below
     * indexes by these positions.
     */
    IIcon[] icons = new IIcon[5];

    public BlockGeneratorEssence() {
        super(Material.field_151573_f);
        func_149711_c(1);
        func_149672_a(field_149777_j);
        func_149658_d("botania:euclidean_essence_generator");
        func_149663_c("genEssence");
        func_149647_a(MetaBotania.METABOTANIA);
        GameRegistry.registerBlock(this, "genEssence");
        GameRegistry.registerTileEntity(TileGeneratorEssence.class, "genEssence");
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        icons[0] = iconRegister.func_94245_a("botania:euclede_generator/euclede_generator_backside");
        icons[1] = iconRegister.func_94245_a("botania:euclede_generator/euclede_generator_bottom");
        icons[2] = iconRegister.func_94245_a("botania:euclede_generator/euclede_generator_side_2");
        icons[3] = iconRegister.func_94245_a("botania:euclede_generator/euclede_generator_side_N");
        icons[4] = iconRegister.func_94245_a("botania:euclede_generator/euclede_generator_top");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Side mapping: down uses the bottom icon, up the top, north the north face, south the
        // backside, and east and west share the plain side icon.
        EnumFacing facing = EnumFacing.func_82600_a(side);
        if (facing == EnumFacing.DOWN) {
            return icons[1];
        } else if (facing == EnumFacing.UP) {
            return icons[4];
        } else if (facing == EnumFacing.NORTH) {
            return icons[3];
        } else {
            return facing == EnumFacing.SOUTH ? icons[0] : icons[2];
        }
    }

    @Override
    public boolean func_149727_a(World w, int x, int y, int z, EntityPlayer p, int side, float hitX, float hitY,
        float hitZ) {
        // The client only reports the click as handled, and the server opens GUI 0 for this
        // position through the mod instance.
        if (w.field_72995_K) return true;
        p.openGui(MetaBotania.instance, 0, w, x, y, z);
        return true;
    }

    @Override
    public void func_149749_a(World w, int x, int y, int z, Block block, int meta) {
        if (!w.field_72995_K) {
            // The cast assumes the tile here is a TileSimpleInventory. Drops are spawned at the
            // block centre before super runs, since super removes the tile entity and its contents
            // with it.
            TileSimpleInventory te = (TileSimpleInventory) w.func_147438_o(x, y, z);
            for (int i = 0; i < te.func_70302_i_(); i++) {
                ItemStack st = te.func_70301_a(i);
                if (st != null) w.func_72838_d(new EntityItem(w, x + 0.5, y + 0.5, z + 0.5f, st));
            }
        }
        super.func_149749_a(w, x, y, z, block, meta);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileGeneratorEssence();
    }

    public static class TileGeneratorEssence extends TileSimpleInventory
        implements ISparkAttachable, ISidedInventory {

        /**
         * Static, so each tile constructor overwrites it from config and all tiles share one
         * value.
         */
        private static int NEED_MANA = 5000;

        private int mana = 0;
        private int manaCap = 1000000;
        /**
         * Ticks left before the next operation; it is not saved, so after loading it starts at 0.
         */
        private int cd = 0;
        private int maxCD = 0;
        private int count = 0;

        boolean markUpdate = false;

        /**
         * Per spark, the target tile's mana seen last tick and the last non-zero change, used to
         * estimate how much to pull.
         */
        private final Map<ISparkEntity, Integer> lastManaValues = new HashMap<>();
        private final Map<ISparkEntity, Integer> lastTransferRates = new HashMap<>();

        public TileGeneratorEssence() {
            super();
            NEED_MANA = MetaBotania.config.getMana_per_operation_generator_essence();
            manaCap = MetaBotania.config.getMana_pool_generator_essence();
            maxCD = MetaBotania.config.getCd_operation_generator_essence();
            // count is capped at 64 essences per operation.
            count = Math.min(
                MetaBotania.config.getCount_stack_operation_generator_essence(),
                64);
        }

        @Override
        public void func_145845_h() {
            super.func_145845_h();

            // Runs before the side check, so the client also moves its copy of mana each tick.
            receiveManaFromNearbySparks();

            if (field_145850_b.field_72995_K) {
                return;
            }

            // Counting down by one per tick means an operation runs every maxCD + 1 ticks: with
            // maxCD 2, ticks 1 and 4 operate.
            if (cd > 0) {
                cd--;
                return;
            }

            if (markUpdate) VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);
            // The cooldown resets before the checks below, so a cycle that produces nothing also
            // waits a full period.
            cd = maxCD;
            boolean hasAsgard = hasAsgard();

            if (!hasAsgard && mana < NEED_MANA) return;

            Aspect newAspect = getNextAspect();
            if (newAspect == null) return;

            // Without the Asgard item the batch is limited by mana: count 16, cost 5000 and mana
            // 23000 give min(16, 4) = 4, costing 20000.
            int maxCount = Math.min(count, hasAsgard ? count : mana / NEED_MANA);
            if (maxCount <= 0) return;

            // Mana is charged before placing, then refunded for each essence that did not fit:
            // with 4 charged and 1 left over, 5000 comes back.
            if (!hasAsgard) recieveMana(maxCount * -NEED_MANA);

            int notPut = putToSlot(newAspect, maxCount);
            if (!hasAsgard && notPut > 0) {
                recieveMana(notPut * NEED_MANA);
            }
        }

        public void receiveManaFromNearbySparks() {
            List<ISparkEntity> nearbySparks = SparkHelper
                .getSparksAround(this.field_145850_b, this.field_145851_c, this.field_145848_d, this.field_145849_e);

            for (ISparkEntity spark : nearbySparks) {
                ISparkAttachable tile = spark.getAttachedTile();
                // Skipping other generators keeps two generators from pulling mana from each
                // other.
                if (tile == null || isFull() || tile instanceof TileGeneratorEssence) {
                    continue;
                }

                int availableSpace = getAvailableSpaceForMana();
                int currentSparkMana = tile.getCurrentMana();

                // A spark seen for the first time has a change of 0, so it falls to the
                // stored-rate branch, whose default is the tile's whole mana. A tile with 3000
                // mana and 10000 free space therefore gives up all 3000 on the first tick.
                int lastMana = lastManaValues.getOrDefault(spark, currentSparkMana);
                int deltaMana = currentSparkMana - lastMana;

                // When the source holds at least the free space, the pull is sized to fill this
                // tile at once.
                if (currentSparkMana >= availableSpace) {
                    deltaMana = availableSpace;
                } else if (deltaMana == 0) {
                    deltaMana = lastTransferRates.getOrDefault(spark, currentSparkMana);
                } else {
                    // A negative change is stored too, so a source that has dropped gives nothing
                    // until its mana rises again.
                    lastTransferRates.put(spark, deltaMana);
                }

                int manaSpend = Math.min(deltaMana, Math.min(availableSpace, currentSparkMana));

                // The source's mana is stored before the transfer, so next tick the change
                // includes what this tile took.
                lastManaValues.put(spark, currentSparkMana);

                if (manaSpend > 0) {
                    this.recieveMana(manaSpend);
                    tile.recieveMana(-manaSpend);

                    this.particlesTowards((Entity) spark);
                }
            }
        }

        /**
         * Particles start at the spark, each end jittered by up to 0.225 per axis, and move toward
         * this tile at 4% of the gap per tick, in a grey tint between 0.4 and 0.7 per channel.
         */
        void particlesTowards(Entity e) {
            final Vector3 thisVec = Vector3.fromEntityCenter(e);
            Vector3 receiverVec = Vector3.fromTileEntityCenter(this);
            final double rc = 0.45;
            thisVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
            receiverVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
            Vector3 motion = receiverVec.sub(thisVec);
            motion.multiply(0.04f);
            final float r = 0.4f + 0.3f * (float) Math.random();
            final float g = 0.4f + 0.3f * (float) Math.random();
            final float b = 0.4f + 0.3f * (float) Math.random();
            final float size = 0.125f + 0.125f * (float) Math.random();
            Botania.proxy.wispFX(this.field_145850_b, thisVec.x, thisVec.y, thisVec.z, r, g, b, size, (float) motion.x,
                (float) motion.y, (float) motion.z);
        }

        private Aspect getNextAspect() {
            List<Aspect> listAsp = new ArrayList<>();

            // Only the filter slots 28 to 38 are read. An aspect found in several slots appears
            // several times in the list, which raises its chance of being picked.
            for (int i = 28; i < this.func_70302_i_(); i++) {
                ItemStack stack = this.func_70301_a(i);
                if (stack != null && stack.func_77973_b() != null
                    && stack.func_77973_b() instanceof ItemWispEssence
                    && ((ItemWispEssence) stack.func_77973_b()).getAspects(stack) != null
                    && ((ItemWispEssence) stack.func_77973_b()).getAspects(stack).aspects != null) {
                    listAsp.addAll(((ItemWispEssence) stack.func_77973_b()).getAspects(stack).aspects.keySet());
                }
            }

            // With no filter essences, any registered aspect can be produced.
            if (listAsp.isEmpty()) listAsp.addAll(Aspect.aspects.values());

            Collections.shuffle(listAsp);

            return listAsp.get(field_145850_b.field_73012_v.nextInt(listAsp.size()));
        }

        public boolean hasAsgard() {
            // Slot 27 holds the Asgard item.
            ItemStack stack = this.func_70301_a(27);

            if (stack == null) return false;
            return stack.func_77973_b() instanceof AsgardItem;
        }

        private int putToSlot(Aspect asp, int count) {

            int put = count;

            // Slots 0 to 26 hold the output. Existing stacks of the same aspect are filled, and
            // the first empty slot takes all the rest in one stack, which can exceed the stack
            // limit.
            for (int i = 0; i < 27; i++) {
                // Returns the number of essences still to place, which is 0 once everything fits.
                if (put <= 0) return put;

                ItemStack st = this.func_70301_a(i);

                if (st == null) {
                    st = new ItemStack(ConfigItems.itemWispEssence, put, 0);
                    AspectList list = new AspectList();
                    list.add(asp, 1);
                    ((ItemWispEssence) st.func_77973_b()).setAspects(st, list);
                    this.func_70299_a(i, st);
                    return 0;
                }

                // A stack matches if it is a wisp essence below its size limit whose aspects
                // contain this aspect.
                if (st.func_77973_b() instanceof ItemWispEssence && st.field_77994_a < st.func_77976_d()
                    && ((ItemWispEssence) st.func_77973_b()).getAspects(st) != null
                    && ((ItemWispEssence) st.func_77973_b()).getAspects(st).aspects.containsKey(asp)) {
                    int toPut = Math.min(put, st.func_77976_d() - st.field_77994_a);
                    st.field_77994_a += toPut;
                    put -= toPut;
                    this.func_70299_a(i, st);
                }
            }

            return put;
        }

        @Override
        public void func_145839_a(NBTTagCompound tag) {
            super.func_145839_a(tag);
            // Only mana is stored besides the inventory that super handles; the cooldown and the
            // config values are not saved.
            mana = tag.func_74762_e("mana");
        }

        @Override
        public void func_145841_b(NBTTagCompound tag) {
            super.func_145841_b(tag);
            tag.func_74768_a("mana", mana);
        }

        @Override
        public boolean canAttachSpark(ItemStack itemStack) {
            // No spark can be placed on this block; it draws from sparks around it instead.
            return false;
        }

        @Override
        public void attachSpark(ISparkEntity iSparkEntity) {}

        @Override
        public int getAvailableSpaceForMana() {
            return Math.max(0, manaCap - getCurrentMana());
        }

        @Override
        public ISparkEntity getAttachedSpark() {
            return null;
        }

        @Override
        public boolean areIncomingTranfersDone() {
            return mana >= manaCap;
        }

        @Override
        public boolean isFull() {
            return mana >= manaCap;
        }

        @Override
        public void recieveMana(int mana) {
            // Clamped to 0 through manaCap, so negative amounts remove mana: 999,000 plus 5000
            // with a cap of 1,000,000 gives 1,000,000.
            this.mana = Math.max(0, Math.min(getCurrentMana() + mana, manaCap));
            field_145850_b.func_147453_f(
                field_145851_c,
                field_145848_d,
                field_145849_e,
                field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
            // Flags the tile so the next cycle sends its state to nearby players.
            markUpdate = true;
        }

        @Override
        public boolean canRecieveManaFromBursts() {
            return true;
        }

        @Override
        public int getCurrentMana() {
            return mana;
        }

        @Override
        public int func_70302_i_() {
            // 27 output slots, 1 Asgard slot and 11 filter slots.
            return 39;
        }

        @Override
        public String func_145825_b() {
            return "";
        }

        private int[] slots = null;

        @Override
        public int[] func_94128_d(int side) {
            // Built once on first use, and the same array is returned for every side.
            if (slots == null) {
                // Automation reaches only the output slots 0 to 26, not the Asgard slot or the 11
                // filter slots, and it may only extract, never insert.
                slots = new int[this.func_70302_i_() - 12];
                for (int k = 0; k < this.func_70302_i_() - 12; k++) slots[k] = k;
            }
            return slots;
        }

        @Override
        public boolean func_102007_a(int index, ItemStack stack, int side) {
            // Automation can never insert into any slot.
            return false;
        }

        @Override
        public boolean func_102008_b(int index, ItemStack stack, int side) {
            // Extraction is allowed only from the output slots 0 to 26.
            return index < func_70302_i_() - 12;
        }

        public Packet func_145844_m() {
            // The packet carries the full saved state, inventory and mana, which onDataPacket
            // reads back on the client.
            NBTTagCompound nbttagcompound = new NBTTagCompound();
            this.func_145841_b(nbttagcompound);
            return new S35PacketUpdateTileEntity(
                this.field_145851_c,
                this.field_145848_d,
                this.field_145849_e,
                -999,
                nbttagcompound);
        }

        @Override
        public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
            super.onDataPacket(net, packet);
            this.func_145839_a(packet.func_148857_g());
        }
    }
}
