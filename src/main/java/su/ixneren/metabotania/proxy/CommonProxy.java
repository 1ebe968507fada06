package su.ixneren.metabotania.proxy;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

import su.ixneren.lib.api.config.MetaConfigUtils;
import su.ixneren.metabotania.EventHandler;
import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.blocks.BlockManaCharger;
import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.handler.RegisterBlocks;
import su.ixneren.metabotania.common.handler.RegisterEntity;
import su.ixneren.metabotania.common.handler.RegisterItems;

import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.crafting.Smeltery;
import tconstruct.smeltery.TinkerSmeltery;
import tconstruct.tools.TinkerTools;
import tconstruct.util.config.PHConstruct;

/**
 * Sets up content during the three FML phases. init loads config, registers a smeltery fluid and
 * the event handler, creates the mana charger block, then registers entities, items, blocks and
 * tiles. postInit then adds Tinkers' Construct melting and casting recipes for the ingot and
 * block, casts tool parts, adds the tool material and enables default parts. postInit reads
 * fluidOrichalcos, orichalcosingot and blockorichalcos, so it needs init to have run first.
 */
public class CommonProxy {

    /**
     * Public static holders for registered content, left null until registration code assigns
     * them. postInit relies on orichalcosingot and blockorichalcos being set by then.
     */
    public static Block blockGeneratorEssence, manaSintezer, manaSintezerAdv, metaInfusion, blockorichalcos, blockmanacharger;
    public static Item asgard, orichalcosingot;
    /**
     * Assigned in init and read by postInit and casting. If casting runs before init, every recipe
     * gets a FluidStack built on null.
     */
    private static Fluid fluidOrichalcos;

    /**
     * Nothing is done in the common preInit. ClientProxy still calls it first so the two proxies
     * keep the same order.
     */
    public void preInit(FMLPreInitializationEvent event) {

    }

    public void init(FMLInitializationEvent event) {
        // Config loading comes first in init, and every later step here reads names and numbers
        // from MetaBotania.config.
        MetaConfigUtils.loadStaticMapConfig(MetaBotaniaConfig.class);
        // Both the fluid name and its texture name come from config. The returned fluid is kept
        // for every recipe that follows.
        fluidOrichalcos = TinkerSmeltery.registerFluid(MetaBotania.config.getName_fluid_tinker(), MetaBotania.config.getName_texture_fluid_tinker());
        // Registers the event handler on both buses before any blocks or items are created.
        registerEvent(EventHandler.handler);
        // The mana charger block is built directly here and not through RegisterBlocks.
        blockmanacharger = new BlockManaCharger();
        // Registration runs in this order: entities, items, blocks, then tile entities once the
        // blocks exist.
        RegisterEntity.register();
        RegisterItems.register();
        RegisterBlocks.register();
        RegisterBlocks.registerTile();
    }

    public void postInit(FMLPostInitializationEvent event) {
        // Amounts are in fluid units, with 144 per ingot. Melting one ingot gives 144, and melting
        // a block gives 1296, which is 9 × 144, so a block equals nine ingots.
        Smeltery.addMelting(new ItemStack(orichalcosingot), blockorichalcos, 0, MetaBotania.config.getTemperature_ingot_tinker(), new FluidStack(fluidOrichalcos, 144));
        Smeltery.addMelting(new ItemStack(blockorichalcos), blockorichalcos, 0, MetaBotania.config.getTemperature_block_tinker(), new FluidStack(fluidOrichalcos, 1296));
        // Casting mirrors melting. The basin turns 1296 back into one block, and the table turns
        // 144 into one ingot using the metal pattern as the cast.
        TConstructRegistry.getBasinCasting().addCastingRecipe(new ItemStack(blockorichalcos), new FluidStack(fluidOrichalcos, 1296), MetaBotania.config.getTime_create_item_tinker_per_ticks());
        TConstructRegistry.getTableCasting().addCastingRecipe(new ItemStack(orichalcosingot), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern), MetaBotania.config.getTime_create_item_tinker_per_ticks());
        // Part recipes are added before the material itself. Both use the same material id from
        // config.
        casting();
        // Handle modifier and stone-bound values are read from config as doubles and narrowed to
        // float for the material call. Casting gives the parts the same material id from config.
        TConstructRegistry.addToolMaterial(MetaBotania.config.getId_material_tinker(), "Orichalcons", MetaBotania.config.getHarvest_level_tinker(), MetaBotania.config.getDurability_tinker(), MetaBotania.config.getMining_speed_tinker(), MetaBotania.config.getAttack_damage_tinker(), (float) MetaBotania.config.getHandle_modifier_tinker(), MetaBotania.config.getReinforced_tinker(), (float) MetaBotania.config.getStone_bound_tinker(), EnumChatFormatting.LIGHT_PURPLE.toString(), 10879159);
        // Runs after addToolMaterial, so the id passed here is already a registered material.
        toolParts();
    }

    /**
     * Adds table casting recipes for tool parts, each using metal pattern metadata n to produce
     * the part whose damage is the material id from config. Fluid cost is 72 for half-ingot parts,
     * 144 for one ingot, 432 for three and 1152 for eight.
     */
    public static void casting() {
        // Reads the id and time once. All 23 recipes below share them, so only the fluid cost and
        // pattern metadata change from line to line.
        LiquidCasting tableCasting = TConstructRegistry.getTableCasting();
        int id = MetaBotania.config.getId_material_tinker();
        int time = MetaBotania.config.getTime_create_item_tinker_per_ticks();
        // Each recipe's output damage is the material id, which marks the part as made of this
        // material.
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.toolRod, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 1), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.pickaxeHead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 2), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.shovelHead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 3), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.hatchetHead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 4), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.swordBlade, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 5), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.wideGuard, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 6), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.handGuard, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 7), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.crossbar, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 8), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.binding, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 9), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.frypanHead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 10), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.signHead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 11), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.knifeBlade, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 12), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.chiselHead, 1, id), new FluidStack(fluidOrichalcos, 72), new ItemStack(TinkerSmeltery.metalPattern, 1, 13), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.toughRod, 1, id), new FluidStack(fluidOrichalcos, 432), new ItemStack(TinkerSmeltery.metalPattern, 1, 14), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.toughBinding, 1, id), new FluidStack(fluidOrichalcos, 432), new ItemStack(TinkerSmeltery.metalPattern, 1, 15), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.largePlate, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 16), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.broadAxeHead, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 17), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.scytheBlade, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 18), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.excavatorHead, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 19), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.largeSwordBlade, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 20), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.hammerHead, 1, id), new FluidStack(fluidOrichalcos, 1152), new ItemStack(TinkerSmeltery.metalPattern, 1, 21), false, time);
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.fullGuard, 1, id), new FluidStack(fluidOrichalcos, 432), new ItemStack(TinkerSmeltery.metalPattern, 1, 22), false, time);
        // Arrowhead uses pattern metadata 25. No recipe here uses metadata 23 or 24.
        tableCasting.addCastingRecipe(new ItemStack(TinkerTools.arrowhead, 1, id), new FluidStack(fluidOrichalcos, 144), new ItemStack(TinkerSmeltery.metalPattern, 1, 25), false, time);
    }

    /**
     * Registers the material id for default tool parts every time, and for shards only when
     * PHConstruct.craftMetalTools is true.
     */
    public static void toolParts() {
        TConstructRegistry.addDefaultToolPartMaterial(MetaBotania.config.getId_material_tinker());
        if (PHConstruct.craftMetalTools)
            TConstructRegistry.addDefaultShardMaterial(MetaBotania.config.getId_material_tinker());
    }

    /**
     * Registers the same object on both the FML bus and the Forge bus. A handler with listeners on
     * only one bus still works, because each bus delivers its own events.
     */
    public void registerEvent(Object obj) {
        FMLCommonHandler.instance().bus().register(obj);
        MinecraftForge.EVENT_BUS.register(obj);
    }

}
