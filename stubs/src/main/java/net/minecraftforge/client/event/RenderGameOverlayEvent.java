// Stand-in for Forge's net.minecraftforge.client.event.RenderGameOverlayEvent: posted around drawing parts of the in-game HUD.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

import net.minecraft.client.gui.ScaledResolution;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, HOTBAR, TEXT }

    public final ScaledResolution resolution;
    public final ElementType type;

    /**
     * Forge stores partialTicks in a field; this drops it.
     */
    public RenderGameOverlayEvent(float partialTicks, ScaledResolution resolution, ElementType type) {
        this.resolution = resolution;
        this.type = type;
    }

    /** After the element was drawn. */
    public static class Post extends RenderGameOverlayEvent {
        public Post(float partialTicks, ScaledResolution resolution, ElementType type) {
            super(partialTicks, resolution, type);
        }
    }
}
