// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetHandlerPlayServer: packets to a player go nowhere here.
package net.minecraft.network;

public class NetHandlerPlayServer {
    public void func_147359_a(Packet p) {}
}
