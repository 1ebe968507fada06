/*
 * Expects a player hitting a Gaia while the held kill item is on cooldown to be refused and shown
 * the localized recharge text, formatted with the configured cooldown. It also expects a directly
 * sent packet to deliver non-ASCII text unchanged.
 */
package su.ixneren.metabotania.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;
import su.ixneren.metabotania.items.KillGaiaItem;

import vazkii.botania.common.entity.EntityDoppleganger;

class PacketBarNotifyTest {

    @Test
    void cooldownHitShowsItsTextOnTheClient() {
        World world = TestMod.world();
        EntityPlayerMP player = TestMod.player(world, 0, 64, 0);
        player.field_71071_by.func_70299_a(player.field_71071_by.field_70461_c, new ItemStack(GameRegistry.findItem("Botania", "KillGaiaItem")));
        KillGaiaItem.setDelay(player);
        EntityDoppleganger gaia = new EntityDoppleganger(world);
        gaia.func_70107_b(1, 64, 0);
        world.func_72838_d(gaia);
        // Cleared so the next assertion cannot pass on text left by an earlier send.
        PacketBarNotify.shown = null;

        assertFalse(gaia.func_70097_a(DamageSource.func_76365_a(player), 10));
        assertEquals(String.format(StatCollector.func_74838_a("gaia.kill.recharge.notify"), MetaBotania.config.getCd_user_kill_gaia()),
            PacketBarNotify.shown);

        // Cyrillic letters and a check mark test that the text survives the packet's encoding and
        // decoding.
        new PacketBarNotify("Перезарядка: 5 с ✓").sendToPlayer(player);
        assertEquals("Перезарядка: 5 с ✓", PacketBarNotify.shown);
    }
}
