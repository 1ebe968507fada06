/*
 * Defines a container block whose TileManaSintezer pulls mana from nearby Botania sparks into an
 * internal pool and spends it refilling primal vis in Thaumcraft casting wands held in slots 0–8.
 * Each tick the tile first drains spark mana. Then, unless field_72995_K is set, it counts down a
 * cooldown and, when that expires, splits a mana budget across the wands that still have room. An
 * AsgardItem in slot 9 makes charging free. Pool size, cooldown, budget and cost per vis unit come
 * from MetaBotania.config and are read through overridable getters.
 */
package su.ixneren.metabotania.blocks;

import cpw.mods.fml.common.registry.GameRegistry;

import java.util.ArrayList;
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
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.items.AsgardItem;

import thaumcraft.api.aspects.Aspect;
import thaumcraft.common.items.wands.ItemWandCasting;

import vazkii.botania.api.internal.VanillaPacketDispatcher;
import vazkii.botania.api.mana.spark.ISparkAttachable;
import vazkii.botania.api.mana.spark.ISparkEntity;
import vazkii.botania.api.mana.spark.SparkHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.block.tile.TileSimpleInventory;
import vazkii.botania.common.core.helper.Vector3;

public class BlockManaSintezer extends BlockContainer
{
	/**
	 * Indexed by the texture paths loaded in func_149651_a: 0 backside, 1 bottom, 2 side_full, 3
	 * side, 4 top.
	 */
	IIcon[] icons = new IIcon[5];
	public BlockManaSintezer()
	{
        super(Material.field_151573_f);
        func_149711_c(1);
        func_149672_a(field_149777_j);
        func_149658_d("manaSintezer");
        func_149663_c("manaSintezer");
        func_149647_a(MetaBotania.METABOTANIA);
        GameRegistry.registerBlock(this, "manaSintezer");
        GameRegistry.registerTileEntity(TileManaSintezer.class, "manaSintezer");
	}

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        icons[0] = iconRegister.func_94245_a("botania:mana_sintez/basic_mana_syntazator_backside");
        icons[1] = iconRegister.func_94245_a("botania:mana_sintez/basic_mana_syntazator_bottom");
        icons[2] = iconRegister.func_94245_a("botania:mana_sintez/basic_mana_syntazator_side_full");
        icons[3] = iconRegister.func_94245_a("botania:mana_sintez/basic_mana_syntazator_side");
        icons[4] = iconRegister.func_94245_a("botania:mana_sintez/basic_mana_syntazator_top");

    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // DOWN gives icons[1], UP icons[4] and NORTH icons[3]; the other three faces share the
        // backside icons[0], and meta is ignored.
        EnumFacing face = EnumFacing.func_82600_a(side);
        if(face == EnumFacing.DOWN) return icons[1];
        if(face == EnumFacing.UP) return icons[4];
        if(face == EnumFacing.NORTH) return icons[3];
        return icons[0];
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
    {
        // Only the north face reflects the tile: a full pool gives icons[2], and anything else,
        // including a missing or foreign tile, gives icons[3]. Other sides use the side/meta
        // lookup with meta 0.
        if (side == EnumFacing.NORTH.ordinal())
        {
            TileEntity tile = world.func_147438_o(x, y, z);
            if(tile instanceof TileManaSintezer) {
                TileManaSintezer manaSintezer = (TileManaSintezer) tile;
                if(manaSintezer.isFull()) return icons[2];
            }
            return icons[3];
        }
        return func_149691_a(side, 0);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileManaSintezer();
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        if (!world.field_72995_K)
        {
            // Assumes the tile here is a TileSimpleInventory. All ten slots, the wand slots and
            // the Asgard slot alike, are dropped as EntityItems at the block's center.
            TileSimpleInventory inv = (TileSimpleInventory)world.func_147438_o(x, y, z);

            for (int i = 0; i < inv.func_70302_i_(); ++i)
            {
                ItemStack stack = inv.func_70301_a(i);
                if (stack != null)
                {
                    EntityItem item = new EntityItem(world, x + 0.5, y + 0.5, z + 0.5F, stack);
                    world.func_72838_d(item);
                }
            }
        }

        super.func_149749_a(world, x, y, z, block, meta);
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        if(world.field_72995_K) return super.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ);
        else player.openGui(MetaBotania.instance,0,world,x,y,z);
        return true;
    }

    public static class TileManaSintezer extends TileSimpleInventory implements ISparkAttachable, ISidedInventory {
        /**
         * Public and initialised to 100000, but the constructor replaces it with the configured
         * value. The tick reads it only through getMANA_TRANSFER, so a subclass can substitute its
         * own.
         */
        public int MANA_TRANSFER = 100000;

        private int mana_per_operation = 0;
        /**
         * Ticks left before the next charging pass. It is not written to NBT, so a reloaded tile
         * starts at 0 and charges on its first pass.
         */
        private int cd = 0;
        private int maxCd = 0;
        private int maxMana = 0;
        private int mana = 0;

        /**
         * Set by every recieveMana call. While it is true, each expired cooldown sends the tile to
         * nearby players before charging.
         */
        boolean markUpdate = false;

        public TileManaSintezer() {
            MANA_TRANSFER = MetaBotania.config.getMana_transfer_operation_sintezer();
            mana_per_operation = MetaBotania.config.getMana_per_one_aspect_sintezer();
            maxCd = MetaBotania.config.getCd_operation_sintezer();
            maxMana = MetaBotania.config.getMana_pool_sintezer();
        }

        @Override
        public void func_145845_h() {
            super.func_145845_h();

            // Runs before the field_72995_K check, so spark draining happens on every tick
            // whatever that flag holds.
            receiveManaFromNearbySparks();

            if(field_145850_b.field_72995_K) return;

            // Cooldown gate, for example with getMaxCd() = 20: a pass runs and cd becomes 20, the
            // next 20 ticks only decrement it, and the 21st tick runs again. Passes are therefore
            // getMaxCd()+1 ticks apart.
            if(cd > 0) {
                --cd;
                return;
            }

            cd = getMaxCd();

            if(markUpdate)
                VanillaPacketDispatcher.dispatchTEToNearbyPlayers(this);

            // With an Asgard item in place, charging costs no mana
            boolean hasAsgard = hasAsgard();
            // Without Asgard, the pool must hold at least one vis unit's worth of mana.
            if(!hasAsgard && mana < getMana_per_operation()) return;

            List<ItemStack> toCharge = getListToCharge();
            if(toCharge.isEmpty()) return;

            // Integer split of the budget across the listed wands: 100000 across 3 wands gives
            // 33333 each, and the remainder is dropped.
            int toWands = getMANA_TRANSFER() / toCharge.size();

            toCharge.forEach(e -> {
                // Converts the wand's mana share into vis units. For example, 50000 at 500 mana
                // per unit allows 100 units, spread over the primal aspects in order.
                int toThisWand = toWands / getMana_per_operation();
                ItemWandCasting wand = (ItemWandCasting) e.func_77973_b();
                for(Aspect asp : Aspect.getPrimalAspects()) {
                    // A return inside the lambda ends only this wand's loop; the next wand in the
                    // list is still processed.
                    if(toThisWand <= 0) return;

                    int count = wand.getMaxVis(e) - wand.getVis(e, asp);
                    if(count <= 0) continue;

                    // Adds no more than the room left in this aspect, no more than what remains
                    // of the wand's budget and, without Asgard, no more than the stored mana pays for.
                    int toPut = Math.min(toThisWand, count);
                    // Example: toThisWand 100, room 60, and mana 20000 at 500 per unit. toPut =
                    // min(100, 60) = 60, then min(60, 40) = 40, which costs 20000 mana and leaves
                    // 60 units of budget for later aspects.
                    if(!hasAsgard) toPut = Math.min(toPut, mana / getMana_per_operation());
                    wand.storeVis(e, asp, wand.getVis(e, asp) + toPut);

                    // Costs mana_per_operation for each vis unit added.
                    if(!hasAsgard) recieveMana(-(toPut * getMana_per_operation()));

                    toThisWand -= toPut;


                }
            });
        }

        /**
         * Per-spark memory kept across ticks. The first map holds the attached tile's mana as last
         * seen; the second holds the last non-zero change in it, used as that spark's transfer
         * rate.
         */
        private final Map<ISparkEntity, Integer> lastManaValues = new HashMap<>();
        private final Map<ISparkEntity, Integer> lastTransferRates = new HashMap<>();

        public void receiveManaFromNearbySparks() {
            List<ISparkEntity> nearbySparks = SparkHelper.getSparksAround(field_145850_b, field_145851_c, field_145848_d, field_145849_e);

            for (ISparkEntity spark : nearbySparks) {
                ISparkAttachable tile = spark.getAttachedTile();

                // Skips sparks with no attached tile and sparks on any TileManaSintezer,
                // subclasses included, so sintezers never drain one another. Nothing is taken
                // while this pool is full.
                if(tile != null && !isFull() && !(tile instanceof TileManaSintezer)) {
                    int availableSpace = getAvailableSpaceForMana();
                    int currentSparkMana = tile.getCurrentMana();

                    // On a spark's first sighting the stored value defaults to the current one, so
                    // the change starts at 0.
                    int lastMana = lastManaValues.getOrDefault(spark, currentSparkMana);
                    int deltaMana = currentSparkMana - lastMana;

                    // If the spark's tile holds at least the free space, take all the free space.
                    // If its mana did not change, reuse the last recorded rate, which defaults to
                    // its whole current mana. Otherwise, record the new change as the rate. For
                    // example, with 500 free and a tile at 200 seen for the first time, the rate
                    // defaults to 200 and 200 is taken.
                    if (currentSparkMana >= availableSpace) {
                        deltaMana = availableSpace;
                    } else if (deltaMana == 0) {
                        deltaMana = lastTransferRates.getOrDefault(spark, currentSparkMana);
                    } else {
                        lastTransferRates.put(spark, deltaMana);
                    }

                    // The transfer is bounded by the free space and by what the spark's tile
                    // holds. A negative change, when that tile lost mana, makes this negative, so
                    // nothing moves this tick.
                    int manaSpend = Math.min(deltaMana, Math.min(availableSpace, currentSparkMana));
                    lastManaValues.put(spark, currentSparkMana);

                    if (manaSpend > 0) {
                        // Because manaSpend never exceeds the free space, the clamp in recieveMana
                        // discards none of it. The same amount is then taken from the spark's tile
                        // and shown as a wisp.
                        recieveMana(manaSpend);
                        tile.recieveMana(-manaSpend);

                        particlesTowards((Entity) spark);
                    }
                }
            }
        }

        /**
         * Jitters the spark's center and this tile's center by up to ±0.225 on each axis and gives
         * the wisp 4% of the gap between them as its motion. Each color channel is picked in
         * 0.4–0.7 and the size in 0.125–0.25.
         */
        void particlesTowards(Entity e) {
            Vector3 thisVec = Vector3.fromEntityCenter(e);
            Vector3 receiverVec = Vector3.fromTileEntityCenter(this);
            double rc = 0.45;
            thisVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
            receiverVec.add((Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc, (Math.random() - 0.5) * rc);
            Vector3 motion = receiverVec.sub(thisVec);
            motion.multiply(0.04F);
            float r = 0.4F + 0.3F * (float) Math.random();
            float g = 0.4F + 0.3F * (float) Math.random();
            float b = 0.4F + 0.3F * (float) Math.random();
            float size = 0.125F + 0.125F * (float) Math.random();
            Botania.proxy.wispFX(field_145850_b, thisVec.x, thisVec.y, thisVec.z, r, g, b, size, (float) motion.x, (float) motion.y, (float) motion.z);
        }

        /**
         * Scans slots 0–8 only, since slot 9 holds the Asgard item. A wand is listed once if any
         * primal aspect is below its max vis, and the break prevents duplicate entries.
         */
        private List<ItemStack> getListToCharge() {
            List<ItemStack> list = new ArrayList<>();
            for(int i = 0;i<9;++i) {
                ItemStack stack = func_70301_a(i);
                if(stack == null) continue;
                if(!(stack.func_77973_b() instanceof ItemWandCasting)) continue;

                ItemWandCasting wand = (ItemWandCasting) stack.func_77973_b();
                for(Aspect asp : Aspect.getPrimalAspects()) {
                    if(wand.getVis(stack,asp) >= wand.getMaxVis(stack)) continue;
                    list.add(stack);
                    break;
                }

            }
            return list;
        }

        @Override
        public void func_145839_a(NBTTagCompound tag) {
            super.func_145839_a(tag);
            // Only mana is stored beyond the superclass data. cd, markUpdate and the spark maps
            // start fresh after a load.
            mana = tag.func_74762_e("mana");
        }

        @Override
        public void func_145841_b(NBTTagCompound tag) {
            super.func_145841_b(tag);
            tag.func_74768_a("mana",mana);
        }

        @Override
        public boolean isFull() {
            return mana >= getMaxMana();
        }

        @Override
        public void recieveMana(int mana) {
            boolean wasFull = isFull();
            // Clamps to 0..getMaxMana(). With a max of 1000, 900 + 300 gives 1000 and 20 − 50
            // gives 0, so any excess or overdraw is discarded.
            this.mana = Math.max(0, Math.min(getCurrentMana() + mana, getMaxMana()));
            field_145850_b.func_147453_f(field_145851_c, field_145848_d, field_145849_e, field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e));
            this.markUpdate = true;
            // A block update is requested while full or on leaving full, so the north texture follows.
            if(isFull() || wasFull) field_145850_b.func_147471_g(field_145851_c, field_145848_d, field_145849_e);
        }

        @Override
        public boolean canRecieveManaFromBursts() {
            return mana < getMaxMana();
        }

        @Override
        public int func_70302_i_() {
            // Ten slots: 0–8 for wands and 9 for the Asgard item.
            return 10;
        }

        @Override
        public String func_145825_b() {
            return "";
        }

        @Override
        public int[] func_94128_d(int side) {
            // func_94128_d offers slot 0 for every side, func_102007_a refuses every slot and
            // func_102008_b accepts only slot 0.
            return new int[] {0};
        }

        @Override
        public boolean func_102007_a(int slot, ItemStack stack, int side) {
            return false;
        }

        @Override
        public boolean func_102008_b(int slot, ItemStack stack, int side) {
            return slot == 0;
        }

        @Override
        public boolean canAttachSpark(ItemStack itemStack) {
            // Sparks cannot attach here, attachSpark does nothing and getAttachedSpark is null.
            // Mana therefore arrives only through receiveManaFromNearbySparks or through bursts
            // while the pool is not full.
            return false;
        }

        @Override
        public void attachSpark(ISparkEntity iSparkEntity) {}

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
            // Slot 9 alone decides: an empty slot or any other item means charging costs mana.
            ItemStack stack = func_70301_a(9);
            if(stack == null)
                return false;

            return stack.func_77973_b() instanceof AsgardItem;
        }

        @Override
        public Packet func_145844_m() {
            // The packet carries everything func_145841_b writes, including mana. onDataPacket
            // reads the same compound back through func_145839_a, so the receiving copy loads
            // those fields.
            NBTTagCompound nbttagcompound = new NBTTagCompound();
            func_145841_b(nbttagcompound);

            return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, -999, nbttagcompound);
        }

        @Override
        public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
            super.onDataPacket(net, packet);
            func_145839_a(packet.func_148857_g());
        }

        /**
         * The tick and the pool methods read these four values only through these getters. A
         * subclass that overrides them therefore changes budget, cost, cooldown and pool size
         * without touching the private fields here.
         */
        public int getMANA_TRANSFER() {
            return MANA_TRANSFER;
        }

        public int getMana_per_operation() {
            return mana_per_operation;
        }

        public int getMaxCd() {
            return maxCd;
        }

        public int getMaxMana() {
            return maxMana;
        }
    }

}
