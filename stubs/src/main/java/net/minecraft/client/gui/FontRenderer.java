// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.FontRenderer: 6 pixels per character, drawing only logged.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    /** Strings drawn so far, in order. */
    public final List<String> drawnStrings = new ArrayList<>();

    /** Width in pixels; formatting codes (section sign and one character) take none. */
    public int func_78256_a(String text) {
        return text == null ? 0 : text.replaceAll("\u00a7.", "").length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        drawnStrings.add(text);
        return x + func_78256_a(text);
    }

    public int func_78261_a(String text, int x, int y, int color) {
        return func_78276_b(text, x, y, color);
    }
}
