// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.RenderBlocks: the block renderer handed to block handlers.
package net.minecraft.client.renderer;

public class RenderBlocks {
}
