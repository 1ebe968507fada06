// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.ITextureObject: a texture the manager keeps.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.client.resources.IResourceManager;

public interface ITextureObject {
    void func_110551_a(IResourceManager manager) throws IOException;
}
