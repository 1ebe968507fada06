// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.OpenGlHelper: lightmap settings are a no-op.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77476_b = 33985;

    public static void func_77475_a(int textureUnit, float x, float y) {
    }
}
