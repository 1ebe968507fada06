// Stand-in for Botania's vazkii.botania.api.BotaniaAPI: the registries the mod and Botania's own content use.
package vazkii.botania.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import vazkii.botania.api.recipe.RecipeManaInfusion;
import vazkii.botania.api.recipe.RecipeRuneAltar;
import vazkii.botania.api.subtile.SubTileEntity;
import vazkii.botania.api.subtile.signature.SubTileSignature;

public final class BotaniaAPI {
    public static List<RecipeManaInfusion> manaInfusionRecipes = new ArrayList<>();
    public static List<RecipeRuneAltar> runeAltarRecipes = new ArrayList<>();

    public static Map<String, Class<? extends SubTileEntity>> subTiles = new HashMap<>();
    public static Map<Class<? extends SubTileEntity>, SubTileSignature> subTileSignatures = new HashMap<>();
    public static List<String> subtilesForCreativeMenu = new ArrayList<>();

    public static Set<List<Object>> magnetBlacklist = new HashSet<>();
    public static Set<Class<?>> gravityRodBlacklist = new HashSet<>();

    public static RecipeManaInfusion registerManaInfusionRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = new RecipeManaInfusion(output, input, mana);
        manaInfusionRecipes.add(recipe);
        return recipe;
    }

    public static RecipeManaInfusion registerManaAlchemyRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setAlchemy(true);
        return recipe;
    }

    public static RecipeManaInfusion registerManaConjurationRecipe(ItemStack output, Object input, int mana) {
        RecipeManaInfusion recipe = registerManaInfusionRecipe(output, input, mana);
        recipe.setConjuration(true);
        return recipe;
    }

    public static RecipeRuneAltar registerRuneAltarRecipe(ItemStack output, int mana, Object... inputs) {
        RecipeRuneAltar recipe = new RecipeRuneAltar(output, mana, inputs);
        runeAltarRecipes.add(recipe);
        return recipe;
    }

    public static void registerSubTile(String key, Class<? extends SubTileEntity> subtileClass) {
        subTiles.put(key, subtileClass);
    }

    public static void registerSubTileSignature(Class<? extends SubTileEntity> subtileClass, SubTileSignature signature) {
        subTileSignatures.put(subtileClass, signature);
    }

    public static void addSubTileToCreativeMenu(String key) {
        subtilesForCreativeMenu.add(key);
    }

    public static Class<? extends SubTileEntity> getSubTileMapping(String key) {
        return subTiles.get(key);
    }

    /**
     * A class with no registered signature gives null in this stub. Botania instead creates a
     * basic signature for that class, stores it and returns it.
     */
    public static SubTileSignature getSignatureForClass(Class<? extends SubTileEntity> subtileClass) {
        return subTileSignatures.get(subtileClass);
    }

    public static SubTileSignature getSignatureForName(String name) {
        return getSignatureForClass(subTiles.get(name));
    }

    /** Keeps the Botania magnet from pulling items off this block (meta 32767: every meta). */
    public static void blacklistBlockFromMagnet(Block block, int meta) {
        magnetBlacklist.add(Arrays.asList(block, meta));
    }

    public static boolean isBlockBlacklistedFromMagnet(Block block, int meta) {
        return magnetBlacklist.contains(Arrays.asList(block, meta)) || magnetBlacklist.contains(Arrays.asList(block, 32767));
    }

    public static void blacklistEntityFromGravityRod(Class<?> entity) {
        gravityRodBlacklist.add(entity);
    }

    public static boolean isEntityBlacklistedFromGravityRod(Class<?> entity) {
        return gravityRodBlacklist.contains(entity);
    }
}
