/*
 * Checks that the terra pick keeps its mana as a double in NBT and takes its rank thresholds from
 * config. It must list one creative stack per rank and build its tooltip as the name plus a rank
 * line. The config and the event bus are restored in finally.
 */
package vazkii.botania.common.item.equipment.tool.terrasteel;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.ConfigMetaBotania;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.TestMod;

import vazkii.botania.common.core.helper.ItemNBTHelper;
import vazkii.botania.common.item.ModItems;

class ItemTerraPickMixinTest {

    @Test
    void manaIsADoubleAndLevelsComeFromConfig() {
        TestMod.world();
        ConfigMetaBotania saved = MetaBotania.config;
        MetaBotania.config = new ConfigMetaBotania();
        // Four thresholds give ranks 0 to 3, and 3e9 and 1e12 are beyond int range.
        MetaBotania.config.setLevel_pick(new double[] {0, 100, 3e9, 1e12});
        // Rewrites the second tooltip line if the event reaches it, yet the expected tooltip below
        // keeps the rank line.
        Object tooltipChanger = new Object() {
            @SubscribeEvent
            public void change(ItemTooltipEvent e) {
                e.toolTip.set(1, "changed");
            }
        };
        MinecraftForge.EVENT_BUS.register(tooltipChanger);
        try {
            ItemTerraPick pick = (ItemTerraPick) ModItems.terraPick;
            List<ItemStack> stacks = new ArrayList<>();
            pick.func_150895_a(pick, null, stacks);
            assertEquals(4, stacks.size());
            for (int i = 0; i < 4; i++) assertEquals(i, ItemTerraPick.getLevel(stacks.get(i)));
            ItemStack stack = new ItemStack(pick);
            // Two adds of Integer.MAX_VALUE make 4294967294, which only the double field holds
            // without overflow.
            ItemTerraPick.setMana(stack, Integer.MAX_VALUE);
            pick.addMana(stack, Integer.MAX_VALUE);
            assertEquals(2.0 * Integer.MAX_VALUE, ItemNBTHelper.getDouble(stack, "mana", 0));
            // 4294967294 is at least 3e9 and below 1e12, so the rank is 2.
            assertEquals(2, ItemTerraPick.getLevel(stack));
            // The int getter is expected to give 0 even with that much mana stored.
            assertEquals(0, pick.getMana(stack));
            assertEquals(Arrays.asList(stack.func_82833_r(), "Rank: \u00a79B"), stack.func_82840_a(null, false));
        } finally {
            MinecraftForge.EVENT_BUS.unregister(tooltipChanger);
            MetaBotania.config = saved;
        }
    }
}
