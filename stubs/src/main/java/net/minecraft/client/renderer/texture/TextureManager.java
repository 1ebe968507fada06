// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager: loads textures; binding is a no-op.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final IResourceManager resourceManager;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void func_110577_a(ResourceLocation location) {
    }

    /** Loads the texture; false when loading fails. */
    public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
        try {
            // The texture is not kept, unlike Minecraft's manager.
            texture.func_110551_a(resourceManager);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
