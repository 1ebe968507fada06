/*
 * Boots the mod through TestMod and checks, in one test, that the registries hold its blocks,
 * items, tile entities, entities, flower sub-tiles and casting recipes. It also checks that a mana
 * infusion recipe registered through the Botania API comes back as an IRecipeInfusion.
 */
package su.ixneren.metabotania;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.init.Blocks;

import org.junit.jupiter.api.Test;

import su.ixneren.metabotania.blocks.IRecipeInfusion;

import vazkii.botania.api.BotaniaAPI;

class StartTest {

    @Test
    void bootRegistersTheContentAndAppliesTheMixins() {
        TestMod.world();
        List<String> names = new ArrayList<>();
        // Everything up to the first colon is stripped from each registry key, so bare names match
        // whatever domain prefix they carry. A key with no colon stays whole, because indexOf
        // gives -1 and substring then starts at 0.
        GameRegistry.blocks.keySet().forEach(k -> names.add(k.substring(k.indexOf(':') + 1)));
        GameRegistry.items.keySet().forEach(k -> names.add(k.substring(k.indexOf(':') + 1)));
        for (String name : new String[] {"genEssence", "manaCharger", "manaSintezer", "manaSintezerAdv", "metaCatalyst",
            "blockorichalcos", "metaPool", "metaSpreader", "KillGaiaItem", "GeneratorMana", "asgard", "ingotorichalcos",
            "metaSpark", "metaManaRing_0", "metaManaRing_3"})
            assertTrue(names.contains(name), name);
        assertTrue(GameRegistry.tileEntities.containsKey("MetaBotania:metaPool"));
        assertTrue(GameRegistry.tileEntities.containsKey("MetaBotania:metaSpreader"));
        List<String> entities = new ArrayList<>();
        EntityRegistry.registrations.forEach(r -> entities.add(r.name));
        for (String name : new String[] {"MetaSpark", "botania:gaia", "botania:magicLandmineii", "botania:exmachine", "botania:flugel"})
            assertTrue(entities.contains(name), name);
        assertTrue(BotaniaAPI.subTiles.containsKey("asgardandelionadv") && BotaniaAPI.subTiles.containsKey("asgardandeliondragon"));
        // The casting table count is an exact figure, so any casting recipe added or removed at
        // boot changes this assertion.
        assertEquals(24, tconstruct.library.TConstructRegistry.getTableCasting().getCastingRecipes().size());
        Object recipe = BotaniaAPI.registerManaInfusionRecipe(new ItemStack(Blocks.field_150348_b), new ItemStack(Blocks.field_150346_d), 10);
        assertTrue(recipe instanceof IRecipeInfusion);
        // The recipe is removed again because BotaniaAPI.manaInfusionRecipes is a static list that
        // later tests in the same JVM see.
        BotaniaAPI.manaInfusionRecipes.remove(recipe);
    }
}
