/*
 * Maps a GUI request to the server-side container and the client-side screen of the machine at the
 * given position. FML calls getServerGuiElement on the server and getClientGuiElement on the
 * client for the same request. Both methods test the tile with the same three checks in the same
 * order, so each side builds the matching half of the pair.
 */
package su.ixneren.metabotania;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import su.ixneren.metabotania.blocks.BlockGeneratorEssence.TileGeneratorEssence;
import su.ixneren.metabotania.blocks.BlockManaSintezer.TileManaSintezer;
import su.ixneren.metabotania.client.gui.GuiGenEssence;
import su.ixneren.metabotania.client.gui.GuiManaCharger;
import su.ixneren.metabotania.client.gui.GuiWandCharger;
import su.ixneren.metabotania.container.ContainerGenEssence;
import su.ixneren.metabotania.container.ContainerManaCharger;
import su.ixneren.metabotania.container.ContainerWandCharger;
import su.ixneren.metabotania.tile.TileManaCharger;

/**
 * Every machine opens GUI id 0 at its own position, so the tile found there picks the container
 * and the screen; the advanced wand charger's tile is a TileManaSintezer too.
 */
public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // ID is not read; the tile at the requested coordinates alone decides which GUI opens.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileGeneratorEssence) return new ContainerGenEssence((TileGeneratorEssence) tile, player);
        if (tile instanceof TileManaCharger) return new ContainerManaCharger((TileManaCharger) tile, player);
        if (tile instanceof TileManaSintezer) return new ContainerWandCharger((TileManaSintezer) tile, player);
        // A position without one of these tiles yields null, and no GUI opens.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // These are the same checks as on the server, so the screen built here fits the container
        // made there.
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile instanceof TileGeneratorEssence) return new GuiGenEssence((TileGeneratorEssence) tile, player);
        if (tile instanceof TileManaCharger) return new GuiManaCharger((TileManaCharger) tile, player);
        if (tile instanceof TileManaSintezer) return new GuiWandCharger((TileManaSintezer) tile, player);
        return null;
    }
}
