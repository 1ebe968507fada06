// Stand-in for FML's cpw.mods.fml.client.registry.RenderingRegistry: render ids and the renderers given, kept in maps.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;

public class RenderingRegistry {
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockRenderers = new LinkedHashMap<>();
    public static final Map<Class<? extends Entity>, Render> entityRenderers = new LinkedHashMap<>();
    private static int nextRenderId = 42;

    public static synchronized int getNextAvailableRenderId() {
        return nextRenderId++;
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) {
        blockRenderers.put(handler.getRenderId(), handler);
    }

    public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) {
        blockRenderers.put(renderId, handler);
    }

    public static void registerEntityRenderingHandler(Class<? extends Entity> entityClass, Render renderer) {
        entityRenderers.put(entityClass, renderer);
    }
}
