/*
 * Checks the Tinkers' Construct setup for the orichalcos metal after mod loading: smeltery melting
 * for ingot and block, and a basin cast for the block. It also checks table casts for the ingot
 * and for tool parts of material id 19, and the tool material entry itself.
 */
package su.ixneren.metabotania.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.TestMod;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.LiquidCasting.CastingRecipe;
import tconstruct.library.crafting.Smeltery;
import tconstruct.smeltery.TinkerSmeltery;

class CommonProxyTest {

    @Test
    void orichalcosMeltsCastsAndIsAToolMaterial() {
        TestMod.world();
        Fluid fluid = FluidRegistry.getFluid("orichalcons");
        Item block = Item.func_150898_a(CommonProxy.blockorichalcos);
        List<String> melts = new ArrayList<>();
        // Only meltings into the orichalcons fluid that render as the orichalcos block are kept.
        // Each becomes kind, temperature and amount, with "?" for an unexpected input so the
        // string match fails.
        for (Smeltery.Melting m : Smeltery.meltings)
            if (m.result.getFluid() == fluid && m.renderBlock == CommonProxy.blockorichalcos)
                melts.add((m.input.func_77973_b() == block ? "block" : m.input.func_77973_b() == CommonProxy.orichalcosingot ? "ingot" : "?") + m.temperature + "/" + m.result.amount);
        // The ingot melts at 200 into 144 and the block at 1600 into 1296, which is nine ingots'
        // worth. The order follows the meltings list.
        assertEquals("[ingot200/144, block1600/1296]", melts.toString());
        assertTrue(TConstructRegistry.getBasinCasting().getCastingRecipes().stream()
            .anyMatch(r -> r.output.func_77973_b() == block && r.metal.getFluid() == fluid && r.metal.amount == 1296));
        StringBuilder casts = new StringBuilder();
        // Only pattern casts count. The ingot shows as "i", a part of material 19 made with a
        // reusable cast shows as its cast's damage value, and anything else as "?".
        for (CastingRecipe r : TConstructRegistry.getTableCasting().getCastingRecipes())
            if (r.metal.getFluid() == fluid && r.cast.func_77973_b() == TinkerSmeltery.metalPattern)
                casts.append(r.output.func_77973_b() == CommonProxy.orichalcosingot ? "i" : r.output.func_77960_j() == 19 && !r.consumeCast ? r.cast.func_77960_j() : "?").append(',');
        // Cast damages 1 to 22 and 25 are expected, so 23 and 24 must have no orichalcons recipe.
        assertEquals("i,1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,25,", casts.toString());
        assertEquals("Orichalcons", TConstructRegistry.toolMaterials.get(19).name);
        assertTrue(TConstructRegistry.defaultToolPartMaterials.contains(19));
    }
}
