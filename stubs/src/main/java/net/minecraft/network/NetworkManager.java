// Stand-in for Minecraft 1.7.10's net.minecraft.network.NetworkManager: only passed along, never used.
package net.minecraft.network;

public class NetworkManager {
}
