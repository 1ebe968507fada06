// Stand-in for ElegantNetworking's hohserg.elegant.networking.api.ServerToClientPacket: a packet the server sends to one player's client.
package hohserg.elegant.networking.api;

import hohserg.elegant.networking.impl.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;

public interface ServerToClientPacket extends IByteBufSerializable {

    /** Runs on the client that received the packet. */
    void onReceive(Minecraft mc);

    default void sendToPlayer(EntityPlayerMP player) {
        Network.sendToPlayer(this, player);
    }
}
