// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureMap: the icon atlas, icons kept by name.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");
    public final Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();

    @Override
    public IIcon func_94245_a(String name) {
        if (name == null) throw new IllegalArgumentException("Name cannot be null!");
        // Only records sprites by name, whereas Minecraft's map also stitches them into an atlas.
        return sprites.computeIfAbsent(name, TextureAtlasSprite::new);
    }
}
