// The start example: does Forge's part for this mod and no more. Run it with the mixin agent
// (-javaagent:stubs jar, -Dmetabotania.side=server|client); see README.md.
package start;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.world.World;
import tconstruct.library.TConstructRegistry;
import tconstruct.library.crafting.Smeltery;
import vazkii.botania.api.BotaniaAPI;

public class Start {
    /** The @Mod classes loaded: Botania's stand-in, then this mod. */
    public static final List<String> MODS = Arrays.asList("vazkii.botania.common.Botania", "su.ixneren.metabotania.MetaBotania");
    /** The other mods the code asks for by id, present as in a full modpack. */
    public static final List<String> PRESENT = Arrays.asList("Thaumcraft", "TConstruct", "Avaritia", "MineTweaker3",
        "modtweaker2", "NotEnoughItems", "Waila", "Baubles", "botanicalmachinery", "EventHelper", "ElegantNetworking");

    private static boolean booted;

    /** Loads the mods on the side once per JVM and fires their lifecycle. */
    public static synchronized void boot(Side side) {
        if (booted) return;
        booted = true;
        // Forge creates the config directory before any mod is constructed.
        new File("config").mkdirs();
        Loader.instance().loadMods(side, MODS, PRESENT);
    }

    public static void main(String[] args) {
        Side side = args.length > 0 && args[0].equalsIgnoreCase("client") ? Side.CLIENT : Side.SERVER;
        boot(side);
        World world = new World();
        int x = 0;
        for (Map.Entry<String, Block> e : GameRegistry.blocks.entrySet())
            if (e.getValue() instanceof ITileEntityProvider) world.func_147465_d(x += 2, 64, 0, e.getValue(), 0, 3);
        for (int i = 0; i < 20; i++) world.func_72939_s();

        System.out.println("Side: " + side + ", mods: " + Loader.instance().getModList());
        System.out.println("Blocks: " + GameRegistry.blocks.keySet());
        System.out.println("Items: " + GameRegistry.items.keySet());
        System.out.println("Tile entities: " + GameRegistry.tileEntities.keySet());
        StringBuilder entities = new StringBuilder();
        for (EntityRegistry.EntityRegistration r : EntityRegistry.registrations) entities.append(r.modId).append('/').append(r.name).append('#').append(r.id).append(' ');
        System.out.println("Entities: " + entities.toString().trim());
        System.out.println("Botania sub-tiles: " + BotaniaAPI.subTiles.keySet() + ", creative: " + BotaniaAPI.subtilesForCreativeMenu);
        System.out.println("Mana infusion recipes: " + BotaniaAPI.manaInfusionRecipes.size());
        System.out.println("Tinkers materials: " + TConstructRegistry.toolMaterials.keySet() + ", meltings: " + Smeltery.meltings.size()
            + ", table casts: " + TConstructRegistry.getTableCasting().getCastingRecipes().size()
            + ", basin casts: " + TConstructRegistry.getBasinCasting().getCastingRecipes().size()
            + ", default part materials: " + TConstructRegistry.defaultToolPartMaterials);
        if (side.isClient()) System.out.println("Renderers: " + ClientRegistry.tileRenderers.size() + " tile, "
            + RenderingRegistry.entityRenderers.size() + " entity, " + RenderingRegistry.blockRenderers.size() + " block");
        System.out.println("Ticked 20 times with " + world.field_72996_f.size() + " entities loaded.");
    }
}
