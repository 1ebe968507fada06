// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.DynamicTexture: an image's pixels, not uploaded.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

import net.minecraft.client.resources.IResourceManager;

public class DynamicTexture implements ITextureObject {
    private final int[] textureData;
    private final int width, height;

    public DynamicTexture(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, width, height, textureData, 0, width);
    }

    public DynamicTexture(int width, int height) {
        this.width = width;
        this.height = height;
        textureData = new int[width * height];
    }

    public int[] func_110565_c() {
        return textureData;
    }

    @Override
    public void func_110551_a(IResourceManager manager) {
    }
}
