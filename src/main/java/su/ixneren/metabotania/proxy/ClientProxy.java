/*
 * Extends the shared proxy with client-only rendering setup. preInit calls the common preInit,
 * reserves two block render ids, and binds special renderers for three tile entity classes. It
 * then registers a recipe renderer on the Forge bus, a block render handler and renderers for
 * three entity classes. init runs the common init, subscribes the tooltip handler on both event
 * buses and builds the resource loader.
 */
package su.ixneren.metabotania.proxy;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import net.minecraftforge.common.MinecraftForge;

import su.ixneren.metabotania.blocks.BlockManaSintezerAdv;
import su.ixneren.metabotania.client.RenderTileSintezerAdv;
import su.ixneren.metabotania.client.ToolTipHandler;
import su.ixneren.metabotania.client.block.RenderMetaSpreader;
import su.ixneren.metabotania.client.entity.RenderExMachine;
import su.ixneren.metabotania.client.entity.RenderFlugel;
import su.ixneren.metabotania.client.entity.RenderMetaSparkEntity;
import su.ixneren.metabotania.client.gui.RecipeRender;
import su.ixneren.metabotania.client.resource.MetaResourceLoader;
import su.ixneren.metabotania.client.tile.RenderMetaTileManaPool;
import su.ixneren.metabotania.client.tile.RenderMetaTileSpreader;
import su.ixneren.metabotania.common.entity.EntityMetaSpark;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;
import su.ixneren.metabotania.entity.EntityExMachine;
import su.ixneren.metabotania.entity.EntityFlugel;

public class ClientProxy extends CommonProxy {

    /**
     * Both render ids stay 0 until preInit replaces them with ids from RenderingRegistry. Code
     * that reads them before then gets 0.
     */
    public static int renderManaSintezer = 0;
    public static int renderManaSintezerAdv = 0;

    public void preInit(FMLPreInitializationEvent event) {
        super.preInit(event);

        // Each call hands out the next free id, so the two fields end up with different values,
        // the first one lower.
        renderManaSintezer = RenderingRegistry.getNextAvailableRenderId();
        renderManaSintezerAdv = RenderingRegistry.getNextAvailableRenderId();

        // Tile entity special renderers are bound here in preInit, before the common init
        // registers blocks and tiles.
        ClientRegistry.bindTileEntitySpecialRenderer(TileMetaManaPool.class, new RenderMetaTileManaPool());
        ClientRegistry.bindTileEntitySpecialRenderer(TileMetaSpreader.class, new RenderMetaTileSpreader());
        ClientRegistry.bindTileEntitySpecialRenderer(BlockManaSintezerAdv.TileManaSintezerAdv.class, new RenderTileSintezerAdv());

        MinecraftForge.EVENT_BUS.register(new RecipeRender());
        RenderingRegistry.registerBlockHandler(new RenderMetaSpreader());
        RenderingRegistry.registerEntityRenderingHandler(EntityMetaSpark.class, new RenderMetaSparkEntity());
        RenderingRegistry.registerEntityRenderingHandler(EntityExMachine.class, new RenderExMachine());
        RenderingRegistry.registerEntityRenderingHandler(EntityFlugel.class, new RenderFlugel());
    }

    public void init(FMLInitializationEvent event) {
        super.init(event);

        // registerEvent is inherited from CommonProxy and puts the handler on both the FML and
        // Forge buses.
        registerEvent(ToolTipHandler.handler);
        // Load Resources
        new MetaResourceLoader();
    }

    @Override
    public void postInit(FMLPostInitializationEvent event) {
        super.postInit(event);
    }
}
