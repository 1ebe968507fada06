// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.ItemRenderer: 2D item drawing is a no-op.
package net.minecraft.client.renderer;

public class ItemRenderer {
    public static void func_78439_a(Tessellator tessellator, float maxU, float minV, float minU, float maxV, int width, int height, float thickness) {
    }
}
