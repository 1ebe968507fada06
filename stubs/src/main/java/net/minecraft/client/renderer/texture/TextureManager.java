// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureManager: keeps loaded textures; binding is a no-op.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<String, ITextureObject> textures = new HashMap<>();
    private final IResourceManager resourceManager;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void func_110577_a(ResourceLocation location) {
    }

    /** Loads the texture and keeps it under the location; false when loading fails. */
    public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
        try {
            texture.func_110551_a(resourceManager);
        } catch (IOException e) {
            return false;
        }
        textures.put(location.toString(), texture);
        return true;
    }

    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location.toString());
    }
}
