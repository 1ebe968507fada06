// Stand-in for FML's cpw.mods.fml.client.registry.ClientRegistry: tile entity renderers kept by tile class.
package cpw.mods.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer> tileRenderers = new LinkedHashMap<>();

    /**
     * Stub only stores it; FML also binds the renderer dispatcher.
     */
    public static void bindTileEntitySpecialRenderer(Class<? extends TileEntity> tileClass, TileEntitySpecialRenderer renderer) {
        tileRenderers.put(tileClass, renderer);
    }
}
