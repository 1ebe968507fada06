/*
 * Mod entry point that ties setup to the loader's phases and provides shared static helpers. The
 * configuration is built during construction, before the other phases, and kept in a static field
 * that the event handler and the generator tile read. Pre-init registers the tweaker integration
 * only when modtweaker2 is loaded, then hands off to the side proxy. Init adds the GUI handler,
 * and post-init registers two Botania flower sub-tiles with signatures and creative-menu entries.
 * The helpers register flagged mana infusion recipes, kill an entity on a player's behalf and
 * shorten large numbers for display.
 */
package su.ixneren.metabotania;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLConstructionEvent;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import fox.spiteful.avaritia.compat.botania.Signature;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

import org.lwjgl.input.Keyboard;

import su.ixneren.metabotania.blocks.IRecipeInfusion;
import su.ixneren.metabotania.blocks.SubTileCheatyAdvance;
import su.ixneren.metabotania.blocks.SubTileCheatyDragon;
import su.ixneren.metabotania.client.creativeTab.MetaBotaniaTab;
import su.ixneren.metabotania.proxy.CommonProxy;
import su.ixneren.metabotania.recipes.CTCore;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.recipe.RecipeManaInfusion;

@Mod (modid = "metabotania", name = MetaBotania.MOD_NAME)
public class MetaBotania {

    public static final String MOD_NAME = "MetaBotania";

    @Mod.Instance
    public static MetaBotania instance;

    // The loader injects the client or server proxy by class name, so these strings must match the
    // real class paths.
    @SidedProxy(clientSide = "su.ixneren.metabotania.proxy.ClientProxy",
        serverSide = "su.ixneren.metabotania.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static ConfigMetaBotania config;

    public static final boolean devVersion = false;

    // Built once at class load with several flags set by chained calls, and the same object is
    // shared by every user.
    public static DamageSource ABSOLUTE_DAMAGE = new DamageSource("absoluteDamageMissile").func_151518_m()
        .func_82726_p().func_76348_h().func_76359_i();

    public static final CreativeTabs METABOTANIA = new MetaBotaniaTab("meta_botania");

    @Mod.EventHandler
    public void construct(FMLConstructionEvent event) {
        // Created here rather than in preInit so that it exists before any later phase or
        // constructor reads it.
        config = new ConfigMetaBotania();
        config.init();
    }

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {

        // The integration is only touched when modtweaker2 is present, so its classes are never
        // loaded otherwise.
        if (Loader.isModLoaded("modtweaker2")) {
            CTCore.register();
        }

        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
        // Every GUI opened with this mod instance, such as id 0 from the generator block, is
        // served by this handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(instance, new GuiHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);

        // Each flower is registered under a key, given a signature with the same key and added to
        // the creative menu under it; the three uses of a key must stay equal.
        BotaniaAPI.registerSubTile("asgardandelionadv", SubTileCheatyAdvance.class);
        BotaniaAPI.registerSubTileSignature(SubTileCheatyAdvance.class, new Signature("asgardandelionadv"));
        BotaniaAPI.addSubTileToCreativeMenu("asgardandelionadv");

        BotaniaAPI.registerSubTile("asgardandeliondragon", SubTileCheatyDragon.class);
        BotaniaAPI.registerSubTileSignature(SubTileCheatyDragon.class, new Signature("asgardandeliondragon"));
        BotaniaAPI.addSubTileToCreativeMenu("asgardandeliondragon");

    }

    public static RecipeManaInfusion registerManaMetaRecipe(ItemStack output, Object input, int mana) {
        // The returned recipe is cast to IRecipeInfusion, so the recipe class must implement that
        // interface at runtime or a ClassCastException follows. The flag is set on the registered
        // object itself, and that same object is returned.
        RecipeManaInfusion recipe = BotaniaAPI.registerManaInfusionRecipe(output, input, mana);
        ((IRecipeInfusion) recipe).setMeta(true);

        return recipe;
    }

    // Kills the entity at once, credited to the player: its health goes to 0 and its death runs
    // with the player's damage source, without the damage path (armor, caps, events). The caller
    // drops the loot.
    public static void instantDeath(EntityLivingBase entity, EntityPlayerMP player) {
        entity.func_70606_j(0F);
        entity.func_70645_a(DamageSource.func_76365_a(player));
    }

    // Holding left Shift shows the full number; otherwise the value is cut down to a whole-unit
    // suffix by floor, so 1,500,000 shows as "1M" and 999,999 shows as "999K".
    public static String formatDouble(double data) {
        // Reads the live key state through LWJGL, so it only has meaning where a client keyboard
        // exists.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
            return String.format("%.0f", data);
        } else {
            // Every threshold is inclusive: exactly 1000 prints "1000", exactly 1,000,000 prints
            // "1000K", and anything above 1E27 prints "∞". Negative values always take the first
            // branch and print in full.
            return data <= 1000 ? String.format("%.0f", data)
                : data <= 1000000 ? String.format("%.0f", Math.floor(data / 1000)) + "K"
                    : data <= 1000000000 ? String.format("%.0f", Math.floor(data / 1000000)) + "M"
                        : data <= 1000000000000l ? String.format("%.0f", Math.floor(data / 1000000000)) + "G"
                            : data <= 1000000000000000l
                                ? String.format("%.0f", Math.floor(data / 1000000000000l)) + "T"
                                : data <= 1000000000000000000l
                                    ? String.format("%.0f", Math.floor(data / 1000000000000000l)) + "P"
                                    : data <= 1E21 ? String.format("%.0f", Math.floor(data / 1E18)) + "E"
                                        : data <= 1E24 ? String.format("%.0f", Math.floor(data / 1E21)) + "Z"
                                            : data <= 1E27 ? String.format("%.0f", Math.floor(data / 1E24)) + "Y"
                                                : "∞";
        }
    }
}
