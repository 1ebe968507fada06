// Stand-in for Minecraft 1.7.10's net.minecraft.network.Packet: nothing is sent over a network here.
package net.minecraft.network;

public abstract class Packet {
}
