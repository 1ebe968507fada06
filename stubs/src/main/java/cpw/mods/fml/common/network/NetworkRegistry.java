// Stand-in for FML's cpw.mods.fml.common.network.NetworkRegistry: keeps each mod's GUI handler and asks it for GUI elements.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry {
    INSTANCE;

    /** GUI handlers by mod object, in registration order. */
    public final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public Object getServerGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = guiHandlers.get(mod);
        return h == null ? null : h.getServerGuiElement(id, player, world, x, y, z);
    }

    public Object getClientGuiElement(Object mod, int id, EntityPlayer player, World world, int x, int y, int z) {
        IGuiHandler h = guiHandlers.get(mod);
        return h == null ? null : h.getClientGuiElement(id, player, world, x, y, z);
    }

    /** Without a mod: the first element any handler gives. */
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // FML has no such search: it asks only the handler registered for the mod that opens the
        // GUI.
        for (IGuiHandler h : guiHandlers.values()) {
            Object o = h.getServerGuiElement(id, player, world, x, y, z);
            if (o != null) return o;
        }
        return null;
    }

    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        for (IGuiHandler h : guiHandlers.values()) {
            Object o = h.getClientGuiElement(id, player, world, x, y, z);
            if (o != null) return o;
        }
        return null;
    }
}
