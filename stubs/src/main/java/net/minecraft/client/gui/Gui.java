// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.Gui: drawing helpers, without GL; each call is logged.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {
    /** What was drawn, e.g. "rect x y u v w h" and "gradient left top right bottom". */
    public final List<String> drawLog = new ArrayList<>();

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {
        drawLog.add("rect " + x + " " + y + " " + u + " " + v + " " + width + " " + height);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        drawLog.add("gradient " + left + " " + top + " " + right + " " + bottom);
    }
}
