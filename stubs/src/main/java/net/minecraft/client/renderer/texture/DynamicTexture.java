// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.DynamicTexture: an image's size, not uploaded.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;

public class DynamicTexture implements ITextureObject {
    public final int width, height;

    /**
     * Keeps only the size, whereas Minecraft's also uploads the pixels to OpenGL.
     */
    public DynamicTexture(BufferedImage image) {
        width = image.getWidth();
        height = image.getHeight();
    }

    @Override
    public void func_110551_a(IResourceManager manager) {
    }
}
