package su.ixneren.metabotania.entity;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.world.World;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.utils.FlugelExplosition;
import su.ixneren.metabotania.utils.SphereChecker;

/**
 * Gaia guardian of the _flugel config group, fought in a sphere of air of radius_check_flugel
 * around the beacon. It fires no missiles: it blasts around itself, heals and jumps to another
 * empty spot of the sphere.
 */
public class EntityFlugel extends CustomGaiaEntity {

    public EntityFlugel(World world) {
        super(world);
    }

    /**
     * Summons only where the sphere around the beacon is air, the beacon and the block under it
     * aside.
     */
    public static void spawn(EntityPlayer player, ItemStack held, World world, int x, int y, int z, int index) {
        // The radius comes from the config at this index. The beacon and the block under it are
        // left out of the air check.
        if (SphereChecker.isSphereAir(world, x, y, z, MetaBotania.config.getRadius_check_flugel()[index], new int[][]{{x, y, z}, {x, y - 1, z}}))
            summon(new EntityFlugel(world), player, held, x, y, z, index);
    }

    @Override
    protected Group group() {
        ConfigMetaBotania c = MetaBotania.config;
        int i = hard;
        return new Group(c.getBase_hp_flugel()[i], c.getHp_per_player_flugel()[i], c.getKnockback_resistance_flugel()[i], c.getArmor_flugel()[i],
            0, c.getCan_drop_base_items_flugel()[i], c.getDamage_fligel()[i], c.getDrop_flugel()[i]);
    }

    @Override
    protected int range() {
        // This also sizes the arena box, a cube of 2r + 1 around the beacon, not a sphere.
        return MetaBotania.config.getRadius_check_flugel()[hard];
    }

    /**
     * It flies: the sphere around the beacon is all air.
     */
    @Override
    public void func_70636_d() {
        // Vertical motion is cleared before the super tick, so this tick's movement neither falls
        // nor rises.
        field_70181_x = 0;
        super.func_70636_d();
    }

    /**
     * Every five seconds: an explosion around itself, a heal of heal_flugel of its max health and a
     * jump to a random empty position of the sphere.
     */
    @Override
    protected void attack(List<EntityPlayer> players) {
        if (players.isEmpty() || field_70173_aa % 100 != 0) return;
        // An explosion of strength 3 at the boss's own position.
        new FlugelExplosition(field_70170_p, this, field_70165_t, field_70163_u, field_70161_v, 3F).func_77278_a();
        // For example, a maximum of 1000 and heal_flugel 0.1 heal 100.
        func_70691_i((float) (func_110138_aP() * MetaBotania.config.getHeal_flugel()[hard]));
        ChunkCoordinates pos = SphereChecker.getRandomEmptyPositionInSphere(field_70170_p, sourceX, sourceY, sourceZ, range());
        // With no empty spot it stays where it is. The + 0.5 centres it on the block.
        if (pos != null) func_70634_a(pos.field_71574_a + 0.5D, pos.field_71572_b, pos.field_71573_c + 0.5D);
    }
}
