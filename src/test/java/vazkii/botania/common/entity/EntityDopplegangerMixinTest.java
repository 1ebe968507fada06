/*
 * Tests Gaia changes. Player hits deal fixed damage, with more on a critical, while other sources
 * stay unchanged. A kill with the slayer item may double the drop by configured chance. Missile
 * spawning can be stopped by a hook, and missiles can deal half damage under the absolute source.
 * JUnit makes a new instance per test method, so each starts with a fresh world and player.
 */
package vazkii.botania.common.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.entity.IMissile;

class EntityDopplegangerMixinTest {
    World world = TestMod.world();
    EntityPlayerMP player = TestMod.player(world, 0, 64, 0);

    /**
     * Sets max and current health to 500 and spawns the Gaia at 2, 64, 0, two blocks from the
     * player, so remaining health reads as 500 minus the damage.
     */
    EntityDoppleganger gaia(EntityDoppleganger gaia) {
        gaia.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500);
        gaia.func_70606_j(500);
        gaia.func_70107_b(2, 64, 0);
        world.func_72838_d(gaia);
        return gaia;
    }

    /**
     * Counts entities of the type in a 40 by 50 by 40 box around the origin, which covers the Gaia
     * and its drops.
     */
    int count(Class<?> type) {
        return world.func_72872_a(type, AxisAlignedBB.func_72330_a(-20, 40, -20, 20, 90, 20)).size();
    }

    @Test
    void playerHitsDealFortyOrSixtyOnACrit() {
        EntityDoppleganger gaia = gaia(new EntityDoppleganger(world));
        // A 3-point player hit is expected to take 40, from 500 to 460.
        gaia.func_70097_a(DamageSource.func_76365_a(player), 3F);
        assertEquals(460, gaia.func_110143_aJ());
        // Invulnerability time is cleared before each further hit, otherwise the hit would be
        // ignored.
        gaia.field_70172_ad = 0;
        // Falling and off the ground is the critical-hit condition, so the same 3-point hit now
        // takes 60, from 460 to 400.
        player.field_70143_R = 1F;
        player.field_70122_E = false;
        gaia.func_70097_a(DamageSource.func_76365_a(player), 3F);
        assertEquals(400, gaia.func_110143_aJ());
        gaia.field_70172_ad = 0;
        // A non-player source deals its given 3, leaving 397.
        gaia.func_70097_a(new DamageSource("generic"), 3F);
        assertEquals(397, gaia.func_110143_aJ());
    }

    @Test
    void slayerKillMayDropEachItemTwice() {
        ConfigMetaBotania saved = MetaBotania.config;
        // A fresh config means only the values set below matter; the saved one is restored in
        // finally.
        MetaBotania.config = new ConfigMetaBotania();
        MetaBotania.config.setAdditional_drop_kill_gaia(new String[][] {{}});
        try {
            // Chance 99 expects two drop items and chance -1 expects one. Each round uses a new
            // world so drops from the previous round are not counted.
            for (int chance : new int[] {99, -1}) {
                world = TestMod.world();
                player = TestMod.player(world, 0, 64, 0);
                MetaBotania.config.setChance_double_drop_kill_gaia(new int[] {chance});
                player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = new ItemStack(GameRegistry.findItem("Botania", "KillGaiaItem"));
                EntityDoppleganger gaia = gaia(new EntityDoppleganger(world));
                // With the kill item held, a 1-point hit is expected to bring health to 0.
                gaia.func_70097_a(DamageSource.func_76365_a(player), 1F);
                assertEquals(0, gaia.func_110143_aJ());
                assertEquals(chance > 0 ? 2 : 1, count(EntityItem.class));
            }
        } finally {
            MetaBotania.config = saved;
        }
    }

    @Test
    void missilesAreGatedAndMayDealHalfAbsoluteDamage() {
        // The hook returning false must stop the missile, and the unhooked Gaia then spawns
        // exactly one.
        gaia(new EntityDoppleganger(world) {
            public boolean _spawnMissile() {
                return false;
            }
        }).spawnMissile();
        assertEquals(0, count(EntityMagicMissile.class));
        gaia(new EntityDoppleganger(world)).spawnMissile();
        assertEquals(1, count(EntityMagicMissile.class));
        Object[] hit = new Object[2];
        // Captures the source and amount of the last attack event fired.
        Object listener = new Object() {
            @SubscribeEvent
            public void on(LivingAttackEvent e) {
                hit[0] = e.source;
                hit[1] = e.ammount;
            }
        };
        MinecraftForge.EVENT_BUS.register(listener);
        try {
            for (boolean absolute : new boolean[] {false, true}) {
                // The owner Gaia is never spawned; only the missile's hit is checked.
                EntityMagicMissile missile = new EntityMagicMissile(new EntityDoppleganger(world), true);
                if (absolute) ((IMissile) missile).setAbsoluteDamage();
                // Placed at the player's mid-height so a single update makes it hit.
                missile.func_70107_b(player.field_70165_t, player.field_70163_u + player.field_70131_O / 2, player.field_70161_v);
                player.field_70172_ad = 0;
                missile.func_70071_h_();
                assertEquals(absolute, hit[0] == MetaBotania.ABSOLUTE_DAMAGE);
                // Plain missiles deal 12, and absolute ones deal half, 6, under the absolute
                // damage source.
                assertEquals(absolute ? 6F : 12F, hit[1]);
            }
        } finally {
            MinecraftForge.EVENT_BUS.unregister(listener);
        }
    }
}
