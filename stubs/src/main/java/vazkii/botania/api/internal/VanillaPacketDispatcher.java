// Stand-in for Botania's vazkii.botania.api.internal.VanillaPacketDispatcher: sends a tile's update packet to the players near it.
package vazkii.botania.api.internal;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.Packet;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class VanillaPacketDispatcher {
    public static final double RANGE = 64;

    public static void dispatchTEToNearbyPlayers(TileEntity tile) {
        World world = tile.func_145831_w();
        if (world == null || world.field_72995_K) return;
        Packet packet = tile.func_145844_m();
        if (packet == null) return;
        double x = tile.field_145851_c + 0.5, y = tile.field_145848_d + 0.5, z = tile.field_145849_e + 0.5;
        for (Object o : world.field_73010_i)
            if (o instanceof EntityPlayerMP && ((EntityPlayerMP) o).func_70011_f(x, y, z) <= RANGE)
                ((EntityPlayerMP) o).field_71135_a.func_147359_a(packet);
    }

    public static void dispatchTEToNearbyPlayers(World world, int x, int y, int z) {
        TileEntity tile = world.func_147438_o(x, y, z);
        if (tile != null) dispatchTEToNearbyPlayers(tile);
    }
}
