package su.ixneren.metabotania.entity;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.common.entity.EntityDoppleganger;
import vazkii.botania.common.entity.EntityMagicMissile;

/**
 * Gaia guardian summoned at a beacon (EventHandler.interact). Its hard level is the index of the
 * summon item in the config, and it picks every value of the config group (the _gaia arrays here,
 * the _exmachine and _flugel arrays in the subclasses).
 */
public class CustomGaiaEntity extends EntityDoppleganger implements IGaia, IHardEntity {

    /**
     * Arena radius around the beacon: the players inside it are the ones the boss fights.
     */
    public static final int RANGE = 12;

    /**
     * Index into every config array of the group, so it must be below their lengths. It is set at
     * summon and restored from NBT.
     */
    protected int hard;
    /**
     * The beacon position: the centre of the arena and of the Flugel's jumps. It is saved with
     * hard.
     */
    protected int sourceX, sourceY, sourceZ;
    /**
     * The damage of the hit being handled, so a player's hit is capped and never raised.
     */
    private float lastDamage;

    public CustomGaiaEntity(World world) {
        super(world);
    }

    /**
     * One config group's values at one index.
     */
    protected static class Group {
        final double hp, hpPerPlayer, knockback;
        final int armor, absoluteChance;
        final boolean baseItems;
        final String damage;
        final String[] drops;

        Group(double hp, double hpPerPlayer, double knockback, int armor, int absoluteChance, boolean baseItems, String damage, String[] drops) {
            this.hp = hp; this.hpPerPlayer = hpPerPlayer; this.knockback = knockback; this.armor = armor;
            this.absoluteChance = absoluteChance; this.baseItems = baseItems; this.damage = damage; this.drops = drops;
        }
    }

    /**
     * Built afresh on every call from the current config, so a reloaded config takes effect
     * without a respawn.
     */
    protected Group group() {
        ConfigMetaBotania c = MetaBotania.config;
        int i = hard;
        return new Group(c.getBase_hp_gaia()[i], c.getHp_per_player_gaia()[i], c.getKnockback_resistance_gaia()[i], c.getArmor_gaia()[i],
            c.getChance_absolute_damage_gaia()[i], c.getCan_drop_base_items_gaia()[i], c.getDamage_gaia()[i], c.getDrop_gaia()[i]);
    }

    protected int range() {
        return RANGE;
    }

    public static void spawn(EntityPlayer player, ItemStack held, World world, int x, int y, int z, int index) {
        // The block checked is the one under the beacon.
        if (isBlock(world, x, y - 1, z, MetaBotania.config.getName_and_meta_block_summon_gaia()[index]))
            summon(new CustomGaiaEntity(world), player, held, x, y, z, index);
    }

    /**
     * True when the block at the position is the one named "name@meta".
     */
    protected static boolean isBlock(World world, int x, int y, int z, String nameMeta) {
        // A value without "@" has no s[1] and throws. A meta that is not a number throws
        // NumberFormatException.
        String[] s = nameMeta.split("@");
        Object block = Block.field_149771_c.func_82594_a(s[0]);
        // An unknown block name gives null and no match. Otherwise block identity and metadata
        // must both match.
        return block != null && world.func_147439_a(x, y, z) == block && world.func_72805_g(x, y, z) == Integer.parseInt(s[1]);
    }

    /**
     * Puts the boss three blocks above the beacon with its group's health, knockback resistance and
     * armor, and uses up the held item unless the player is in creative mode.
     */
    protected static void summon(CustomGaiaEntity boss, EntityPlayer player, ItemStack held, int x, int y, int z, int index) {
        boss.setHard(index);
        // The source must be set before arenaPlayers() below, which centres its box on it.
        boss.sourceX = x;
        boss.sourceY = y;
        boss.sourceZ = z;
        boss.func_70012_b(x + 0.5D, y + 3D, z + 0.5D, 0F, 0F);
        Group g = boss.group();
        // Health is fixed at summon from the players present then. For example, hp 800, 200 per
        // player and 3 players give 1400.
        boss.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(g.hp + g.hpPerPlayer * boss.arenaPlayers().size());
        boss.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(g.knockback);
        // Health is filled after the maximum is raised, or the boss would start at its old
        // maximum.
        boss.func_70606_j(boss.func_110138_aP());
        boss.field_70170_p.func_72838_d(boss);
        // Only the stack size drops here; a stack left at zero is not removed in this method.
        if (!player.field_71075_bZ.field_75098_d) held.field_77994_a--;
    }

    protected List<EntityPlayer> arenaPlayers() {
        int r = range();
        // The box runs from source - r to source + r + 1, a cube of 2r + 1 blocks. RANGE 12 gives
        // 25 blocks on each axis, centred on the beacon block.
        return field_70170_p.func_72872_a(EntityPlayer.class, AxisAlignedBB.func_72330_a(sourceX - r, sourceY - r, sourceZ - r, sourceX + r + 1, sourceY + r + 1, sourceZ + r + 1));
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Attacks run only on the server, and only while the boss is alive with health above zero.
        if (!field_70170_p.field_72995_K && !field_70128_L && func_110143_aJ() > 0) attack(arenaPlayers());
    }

    /**
     * The Gaia fires a missile every second and lays landmines under its players every five.
     */
    protected void attack(List<EntityPlayer> players) {
        if (players.isEmpty()) return;
        if (field_70173_aa % 20 == 0) fireMissile();
        if (field_70173_aa % 100 == 0) layMines(players);
    }

    /**
     * Botania's own missiles are switched off (_spawnMissile), so every missile comes from here and
     * chance_absolute_damage percent of them deal absolute damage.
     */
    protected void fireMissile() {
        EntityMagicMissile missile = new EntityMagicMissile(this, true);
        // The missile starts 2.4 above the feet, shifted at most 0.05 on each horizontal axis.
        missile.func_70107_b(field_70165_t + (Math.random() - 0.5D) * 0.1D, field_70163_u + 2.4D, field_70161_v + (Math.random() - 0.5D) * 0.1D);
        // nextInt(100) is 0 to 99, so a chance of 0 never hits, 100 always does, and 25 hits one
        // missile in four. The cast needs the missile to implement IMissile at run time.
        if (field_70146_Z.nextInt(100) < group().absoluteChance) ((IMissile) missile).setAbsoluteDamage();
        field_70170_p.func_72838_d(missile);
    }

    protected void layMines(List<EntityPlayer> players) {
        for (EntityPlayer player : players) {
            // One mine per arena player, placed at that player's feet.
            EntityMagicLandmineII mine = new EntityMagicLandmineII(field_70170_p, this);
            mine.func_70107_b(player.field_70165_t, player.field_70163_u, player.field_70161_v);
            field_70170_p.func_72838_d(mine);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Stored before super runs, so that the damage cap read during super's handling sees this
        // hit.
        lastDamage = damage;
        return super.func_70097_a(source, damage);
    }

    /**
     * The group's damage is "crit:normal", the most one player's hit does.
     */
    @Override
    public int getMaxDamageFromPlayer(boolean crit) {
        // For example, "40:25" caps a critical hit at 40 and a normal one at 25. A value without
        // ":" throws.
        String[] d = group().damage.split(":");
        // The minimum keeps a small hit unchanged: a normal hit of 12.7 against "40:25" gives 12,
        // since the cast truncates.
        return (int) Math.min(Integer.parseInt(d[crit ? 0 : 1]), lastDamage);
    }

    @Override
    public int func_70658_aO() {
        return group().armor;
    }

    @Override
    public boolean _spawnMissile() {
        return false;
    }

    @Override
    public void dropFewItems() {
        // Always drops as if recently hit, with no looting.
        func_70628_a(true, 0);
    }

    /**
     * Drops each "item@meta@count@chance" entry of the group with its chance in percent, and the
     * Gaia's own loot only where the group allows it.
     */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        // Nothing drops, base loot included, unless a player hit the boss recently.
        if (!recentlyHit) return;
        Group g = group();
        if (g.baseItems) super.func_70628_a(recentlyHit, looting);
        for (String drop : g.drops) {
            String[] data = drop.split("@");
            Object item = Item.field_150901_e.func_82594_a(data[0]);
            // Unknown item names are skipped. Without a fourth field the chance is 100, which
            // always drops. Fewer than three fields throw.
            if (item != null && field_70146_Z.nextInt(100) < (data.length > 3 ? Integer.parseInt(data[3]) : 100))
                func_70099_a(new ItemStack((Item) item, Integer.parseInt(data[2]), Integer.parseInt(data[1])), 0F);
        }
    }

    @Override
    public void setHard(int hard) {
        this.hard = hard;
    }

    @Override
    public int getHard() {
        return hard;
    }

    @Override
    public void func_70014_b(NBTTagCompound tag) {
        super.func_70014_b(tag);
        // All four values are saved as one int array, read back together below.
        tag.func_74783_a("metabotania", new int[]{hard, sourceX, sourceY, sourceZ});
    }

    @Override
    public void func_70037_a(NBTTagCompound tag) {
        super.func_70037_a(tag);
        int[] data = tag.func_74759_k("metabotania");
        // A missing tag reads as an empty array, so an older save keeps hard 0 and the source at
        // 0, 0, 0.
        if (data.length == 4) {
            hard = data[0];
            sourceX = data[1];
            sourceY = data[2];
            sourceZ = data[3];
        }
    }
}
