// Stand-in for Minecraft 1.7.10's net.minecraft.client.renderer.texture.TextureAtlasSprite: a named icon covering the
// whole 16x16 texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String iconName;

    public TextureAtlasSprite(String name) {
        iconName = name;
    }

    /**
     * Fixed values, whereas the real sprite's size and UVs come from its atlas slot.
     */
    public int func_94211_a() { return 16; }

    public int func_94216_b() { return 16; }

    public float func_94209_e() { return 0F; }

    public float func_94212_f() { return 1F; }

    public float func_94206_g() { return 0F; }

    public float func_94210_h() { return 1F; }

    public String func_94215_i() { return iconName; }
}
