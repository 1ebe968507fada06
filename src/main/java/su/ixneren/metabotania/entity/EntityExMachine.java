package su.ixneren.metabotania.entity;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;

/**
 * Gaia guardian of the _exmachine config group. It charges its attack in stages (ModelExMachine
 * raises its arms above stage 9) and at the last one fires a volley of missiles and lays
 * landmines under its players.
 */
public class EntityExMachine extends CustomGaiaEntity {

    /**
     * 30 is the watcher slot of the stage. It must stay free in the superclasses, since
     * registering a taken slot throws.
     */
    private static final int STAGE_ID = 30, LAST_STAGE = 15;

    public EntityExMachine(World world) {
        super(world);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Watched so the client's model sees the stage.
        field_70180_af.func_75682_a(STAGE_ID, 0);
    }

    public int getStage() {
        return field_70180_af.func_75679_c(STAGE_ID);
    }

    public static void spawn(EntityPlayer player, ItemStack held, World world, int x, int y, int z, int index) {
        if (isBlock(world, x, y - 1, z, MetaBotania.config.getName_and_meta_block_summon_exmachine()[index]))
            summon(new EntityExMachine(world), player, held, x, y, z, index);
    }

    @Override
    protected Group group() {
        ConfigMetaBotania c = MetaBotania.config;
        int i = hard;
        return new Group(c.getBase_hp_exmachine()[i], c.getHp_per_player_exmachine()[i], c.getKnockback_resistance_exmachine()[i], c.getArmor_exmachine()[i],
            c.getChance_absolute_damage_exmachine()[i], c.getCan_drop_base_items_exmachine()[i], c.getDamage_exmachine()[i], c.getDrop_exmachine()[i]);
    }

    /**
     * One stage every half second; the last one fires five missiles, lays the landmines and starts
     * over.
     */
    @Override
    protected void attack(List<EntityPlayer> players) {
        // A stage is counted every 10 ticks. The count runs 1 to 14, and the 15th step fires and
        // resets, a cycle of 7.5 seconds.
        if (players.isEmpty() || field_70173_aa % 10 != 0) return;
        int stage = getStage() + 1;
        if (stage >= LAST_STAGE) {
            // Each of the five missiles rolls its own absolute-damage chance.
            for (int i = 0; i < 5; i++) fireMissile();
            layMines(players);
            stage = 0;
        }
        // Written through the watcher so the client model receives the stage.
        field_70180_af.func_75692_b(STAGE_ID, stage);
    }
}
