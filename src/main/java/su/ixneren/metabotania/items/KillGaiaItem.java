/*
 * Sword that kills a Gaia guardian (EntityDoppleganger) outright when a player on the server hits
 * it, subject to a per-player cooldown from MetaBotania.config. The constructor registers the item
 * on the Forge bus so onDamage receives every LivingAttackEvent. On a qualifying hit it stamps the
 * cooldown, kills the boss, calls its dropFewItems, counts the kill toward the sword's level and
 * rolls an extra drop table. The level stored in the stack's NBT selects the per-level chances and
 * drop lists, and the tooltip reports cooldown, level, kills and those tables.
 */
package su.ixneren.metabotania.items;

import com.gamerforea.eventhelper.util.EventUtils;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.entity.IGaia;
import su.ixneren.metabotania.network.PacketBarNotify;

import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.entity.EntityDoppleganger;

public class KillGaiaItem extends ItemSword {

    /**
     * NBT key for the last-use time in milliseconds, written both in the player's entity data and
     * on the held stack.
     */
    private static final String KEY = "InstantDelay";

    public KillGaiaItem() {
        super(ToolMaterial.EMERALD);
        this.setNoRepair();
        this.func_77655_b(this.getClass().getSimpleName().toLowerCase());
        this.func_111206_d("botania:gaia_slayer");
        this.func_77637_a(MetaBotania.METABOTANIA);
        this.func_77656_e(-1);
        GameRegistry.registerItem(this, this.getClass().getSimpleName());
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onDamage(LivingAttackEvent event) {
        if (event.entity.field_70170_p.field_72995_K) return;
        // Only hits on the boss whose source entity is a player are handled; the cast to
        // EntityPlayerMP relies on running on the server.
        if (event.entity instanceof EntityDoppleganger && event.source != null && event.source.func_76364_f() instanceof EntityPlayer) {
            EntityPlayerMP player = (EntityPlayerMP) event.source.func_76364_f();
            ItemStack hand = player.func_70694_bm();
            if (hand == null || !(hand.func_77973_b() instanceof KillGaiaItem)) return;

            // A hit during cooldown, or one that EventUtils forbids, is cancelled outright, so the
            // sword does no ordinary damage either.
            if (!sabotageHit(event.entity, player)) {
                event.setCanceled(true);
                return;
            }

            if (hasDelay(player)) return;
            // Creative-mode players are never put on cooldown.
            if (!player.field_71075_bZ.field_75098_d) setDelay(player);

            // Coordinates are read before the kill so the extra drops spawn where the boss stood.
            double x = event.entity.field_70165_t, y = event.entity.field_70163_u, z = event.entity.field_70161_v;
            MetaBotania.instantDeath((EntityLivingBase) event.entity, player);
            ((IGaia) event.entity).dropFewItems();
            checkStat(hand, player);
            canAndDropAdditional(hand, player, x, y, z);
        }
    }

    private boolean sabotageHit(Entity entity, EntityPlayerMP player) {
        // On cooldown the player gets a bar message with the seconds left, configured cooldown
        // minus seconds elapsed, e.g. 60 - 12 = 48.
        if (!player.field_70170_p.field_72995_K && entity instanceof EntityDoppleganger && hasDelay(player)) {
            new PacketBarNotify(String.format(StatCollector.func_74838_a("gaia.kill.recharge.notify"),
                    MetaBotania.config.getCd_user_kill_gaia() - getDelayInfoInPlayer(player))).sendToPlayer(player);
            return false;
        }
        return !EventUtils.cantDamage(player, entity);
    }

    private int getDelayInfo(ItemStack stack) {
        // Seconds left are computed from the stack's own copy of the timestamp, which setDelay
        // writes alongside the player's.
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74764_b(KEY)) {
            // Seconds left of the cooldown, rounded up; once it is over it reports 0, which the
            // tooltip reads as recharged.
            long left = TimeUnit.SECONDS.toMillis(MetaBotania.config.getCd_user_kill_gaia()) - (System.currentTimeMillis() - tag.func_74763_f(KEY));
            // With a 60 s cooldown and 10.5 s elapsed, left is 49500 ms, plus 999 gives 50499,
            // which truncates to 50 seconds.
            return left <= 0 ? 0 : (int) TimeUnit.MILLISECONDS.toSeconds(left + 999);
        }
        return 0;
    }

    private int getDelayInfoInPlayer(EntityPlayerMP playerMP) {
        // Returns whole seconds elapsed since the last kill, and 0 once that exceeds the
        // configured cooldown.
        NBTTagCompound tag = playerMP.getEntityData();
        if (tag != null && tag.func_74764_b(KEY)) {
            int delay = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - tag.func_74763_f(KEY));
            return delay > MetaBotania.config.getCd_user_kill_gaia() ? 0 : delay;
        }
        return 0;
    }

    /**
     * The cooldown that gates kills lives in the player's entity data, so it follows the player
     * rather than the sword.
     */
    public static boolean hasDelay(EntityPlayer player) {
        NBTTagCompound tag = player.getEntityData();
        if (tag == null) return false;
        return tag.func_74764_b(KEY) && System.currentTimeMillis() - tag.func_74763_f(KEY) < TimeUnit.SECONDS.toMillis(MetaBotania.config.getCd_user_kill_gaia());
    }

    public static void setDelay(EntityPlayer player) {
        NBTTagCompound tag = player.getEntityData();
        long now = Calendar.getInstance().getTimeInMillis();
        if (tag != null) {
            tag.func_74772_a(KEY, now);
            // The held stack gets the same time so its tooltip can show the countdown without
            // player data.
            ItemNBTHelper.setLong(player.func_70694_bm(), KEY, now);
        }
    }

    /**
     * The kill count is per stack and resets to 0 on each level-up. With thresholds {5,10,20}, a
     * sword at level 0 with 4 kills reaches 5 and moves to level 1. Only indexes below length - 1
     * are checked, so at level 2 kills stop being counted.
     */
    public void checkStat(ItemStack stack, EntityPlayer player) {
        int currentLevel = ItemNBTHelper.getInt(stack, "level", 0);
        int currentKill = ItemNBTHelper.getInt(stack, "kill", 0) + 1;
        if (MetaBotania.config.getCount_kill_gaia_for_level().length - 1 > currentLevel) {
            int needKill = MetaBotania.config.getCount_kill_gaia_for_level()[currentLevel];
            if (currentKill >= needKill) {
                ItemNBTHelper.setInt(stack, "level", currentLevel + 1);
                ItemNBTHelper.setInt(stack, "kill", 0);
                // An empty configured message suppresses the level-up notice.
                if (!MetaBotania.config.getMsg_level_up_kill_gaia().isEmpty())
                    new PacketBarNotify(MetaBotania.config.getMsg_level_up_kill_gaia()).sendToPlayer((EntityPlayerMP) player);
                return;
            }
            ItemNBTHelper.setInt(stack, "kill", currentKill);
        }

    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advance) {
        super.func_77624_a(stack, player, list, advance);
        list.add(choseRechargeStatus(stack));
        int currentLevel = ItemNBTHelper.getInt(stack, "level", 0);
        // Levels are stored from 0 but shown from 1.
        list.add(StatCollector.func_74838_a("gaia.kill.level").replace("%S", Integer.toString(currentLevel + 1)));
        int currentKill = ItemNBTHelper.getInt(stack, "kill", 0);
        list.add(StatCollector.func_74838_a("gaia.kill.dead").replace("%S", Integer.toString(currentKill)));

        if (MetaBotania.config.getCount_kill_gaia_for_level().length - 1 > currentLevel) {
            int needKill = MetaBotania.config.getCount_kill_gaia_for_level()[currentLevel];
            list.add(StatCollector.func_74838_a("gaia.kill.nextLevel").replace("%S", Integer.toString(needKill - currentKill)));
        }

        int chance = MetaBotania.config.getChance_double_drop_kill_gaia()[currentLevel];
        list.add(StatCollector.func_74838_a("gaia.kill.double").replace("%S", Integer.toString(chance)));
        int additionalChance = MetaBotania.config.getChance_additional_drop_kill_gaia()[currentLevel];
        list.add(StatCollector.func_74838_a("gaia.kill.additional").replace("%S", Integer.toString(additionalChance)));
        list.add("");
        // Without shift held only a hint line is shown; with shift held the current level's drop
        // table is listed.
        if (!GuiScreen.func_146272_n()) list.add(StatCollector.func_74838_a("gaia.kill.additionalList"));
        else if (currentLevel < MetaBotania.config.getAdditional_drop_kill_gaia().length) {
            String[] drops = MetaBotania.config.getAdditional_drop_kill_gaia()[currentLevel];
            for (String drop : drops) {
                // Entry format: itemName@meta@count[@chance]
                String[] data = drop.split("@");
                Object obj = Item.field_150901_e.func_82594_a(data[0]);
                if (obj == null) {
                    // An unknown item name ends the listing, so the entries after it are not
                    // shown.
                    return;
                }

                ItemStack st = new ItemStack((Item) obj, Integer.parseInt(data[2]), Integer.parseInt(data[1]));
                int dropChance = data.length == 4 ? Integer.parseInt(data[3]) : 100;
                list.add(st.field_77994_a + "x " + st.func_82833_r() + ": " + dropChance + "%");
            }
        }
    }

    private String choseRechargeStatus(ItemStack stack) {
        int recharge = getDelayInfo(stack);
        return recharge == 0 ? StatCollector.func_74838_a("gaia.kill.recharge.finish") : StatCollector.func_74838_a("gaia.kill.recharge")
                .replace("%S", String.valueOf(recharge));
    }

    /**
     * Rolls the current level's double-drop chance as a percentage.
     */
    public static boolean doubleDrop(ItemStack stack) {
        int currentLevel = ItemNBTHelper.getInt(stack, "level", 0);
        int rand = ThreadLocalRandom.current().nextInt(100);
        // nextInt(100) gives 0..99 and the test uses <, so a chance of 0 never passes and 100
        // always does.
        return rand < MetaBotania.config.getChance_double_drop_kill_gaia()[currentLevel];
    }

    /**
     * Spawns a copy of each given item entity at the same position in the player's world.
     */
    public static void doubleDrop(List<EntityItem> list, EntityPlayer player) {
        list.forEach(e -> {
            EntityItem ei = new EntityItem(e.field_70170_p, e.field_70165_t, e.field_70163_u, e.field_70161_v, e.func_92059_d().func_77946_l());
            player.field_70170_p.func_72838_d(ei);
        });
    }

    public static void canAndDropAdditional(ItemStack stack, EntityPlayer player, double x, double y, double z) {
        int currentLevel = ItemNBTHelper.getInt(stack, "level", 0);
        Random random = player.func_70681_au();
        // A first roll against the level's additional-drop chance gates the whole table, e.g.
        // chance 30 with a roll of 42 spawns nothing. Each entry then gets its own roll against
        // its own chance.
        int rand = random.nextInt(100);
        if (currentLevel >= MetaBotania.config.getAdditional_drop_kill_gaia().length ||
                rand >= MetaBotania.config.getChance_additional_drop_kill_gaia()[currentLevel]) return;
        String[] drops = MetaBotania.config.getAdditional_drop_kill_gaia()[currentLevel];
        for (String drop : drops) {
            rand = random.nextInt(100);
            String[] data = drop.split("@");
            Object obj = Item.field_150901_e.func_82594_a(data[0]);
            if (obj == null) {
                // As in the tooltip, an unknown item name stops processing, so later entries are
                // not dropped.
                return;
            }

            ItemStack st = new ItemStack((Item) obj, Integer.parseInt(data[2]), Integer.parseInt(data[1]));
            int chance = data.length == 4 ? Integer.parseInt(data[3]) : 100;

            if (rand < chance) {
                // Drops spawn half a block above the boss's recorded position, in the player's
                // world.
                player.field_70170_p.func_72838_d(new EntityItem(player.field_70170_p, x, y + 0.5D, z, st));
            }
        }
    }
}
