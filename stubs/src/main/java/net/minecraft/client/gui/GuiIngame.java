// Stand-in for Minecraft 1.7.10's net.minecraft.client.gui.GuiIngame: keeps the message shown above the hotbar.
package net.minecraft.client.gui;

public class GuiIngame extends Gui {
    /** The message and whether it is drawn in cycling colours. */
    public String field_73838_g = "";
    public boolean field_73844_j;

    public void func_110326_a(String message, boolean colored) {
        field_73838_g = message;
        field_73844_j = colored;
    }
}
