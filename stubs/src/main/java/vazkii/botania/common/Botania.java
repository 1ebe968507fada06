// Stand-in for Botania's main class vazkii.botania.common.Botania: a mod whose pre-init creates Botania's blocks, items and entities.
package vazkii.botania.common;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import net.minecraft.item.ItemStack;
import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.common.block.ModBlocks;
import vazkii.botania.common.core.proxy.CommonProxy;
import vazkii.botania.common.entity.ModEntities;
import vazkii.botania.common.item.ModItems;

@Mod(modid = "Botania", name = "Botania")
public class Botania {
    @Mod.Instance("Botania")
    public static Botania instance;

    /**
     * Both sides load CommonProxy in this stub, while Botania loads its own client proxy on the
     * client side.
     */
    @SidedProxy(clientSide = "vazkii.botania.common.core.proxy.CommonProxy", serverSide = "vazkii.botania.common.core.proxy.CommonProxy")
    public static CommonProxy proxy = new CommonProxy();

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        ModBlocks.init();
        ModItems.init();
        ModEntities.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Rune of water: manasteel, mana powder and a mana pearl.
        BotaniaAPI.registerRuneAltarRecipe(new ItemStack(ModItems.rune, 2, 0), 5200, new ItemStack(ModItems.manaResource, 1, 0), new ItemStack(ModItems.manaResource, 1, 23), new ItemStack(ModItems.manaResource, 1, 1));
    }
}
