// Stand-in for Forge's net.minecraftforge.client.event.GuiScreenEvent: events about a shown screen.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent extends Event {
    public final GuiScreen gui;

    public GuiScreenEvent(GuiScreen gui) {
        this.gui = gui;
    }

    /** Drawing the screen at a mouse position. */
    public static class DrawScreenEvent extends GuiScreenEvent {
        public final int mouseX, mouseY;

        /**
         * Drops renderPartialTicks, which Forge keeps as a field.
         */
        public DrawScreenEvent(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
            super(gui);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        /** After the screen was drawn. */
        public static class Post extends DrawScreenEvent {
            public Post(GuiScreen gui, int mouseX, int mouseY, float renderPartialTicks) {
                super(gui, mouseX, mouseY, renderPartialTicks);
            }
        }
    }
}
