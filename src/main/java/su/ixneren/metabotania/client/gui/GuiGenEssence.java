/*
 * Draws a container screen for a TileGeneratorEssence backed by ContainerGenEssence: a textured
 * panel first, then on top a bar whose length follows the tile's stored mana and whose single
 * colour pulses with Botania's client tick counter.
 */
package su.ixneren.metabotania.client.gui;

import java.awt.Color;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import su.ixneren.metabotania.blocks.BlockGeneratorEssence;
import su.ixneren.metabotania.container.ContainerGenEssence;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class GuiGenEssence extends GuiContainer {
    private final BlockGeneratorEssence.TileGeneratorEssence tile;
    private final ResourceLocation location = new ResourceLocation("botania:textures/gui/genEssence.png");
    Color start = new Color(0xB29BDDFD, true);
    Color end = new Color(0xB377A2F8, true);

    public GuiGenEssence(BlockGeneratorEssence.TileGeneratorEssence tile, EntityPlayer player){
        super(new ContainerGenEssence(tile, player));
        this.tile = tile;
        this.field_146999_f = 256;
        this.field_147000_g = 212;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.func_110434_K().func_110577_a(location);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        // Capacity is free space plus stored mana, e.g. 250 stored and 750 free give 1000, so the
        // bar spans 166 × 0.25 = 41.5, truncated to 41 pixels.
        int max = tile.getAvailableSpaceForMana()+tile.getCurrentMana();
        int curr = tile.getCurrentMana();
        if(tile.hasAsgard()) curr = max;
        // With a capacity of 0 this float division gives NaN, and the int cast turns that into a
        // width of 0.
        float proc = (float) curr / max;
        int width = (int) (166.0f * proc);
        // Both gradient colours are identical: hue 0.528 at full brightness, saturation swinging
        // from 0.4 to 1.0 as the sine runs from -1 to 1.
        func_73733_a(field_147003_i+45, field_147009_r + 2, field_147003_i + 45 + width, field_147009_r + 9,
                Color.HSBtoRGB(0.528F, ((float) Math.sin((ClientTickHandler.ticksInGame + ClientTickHandler.partialTicks) * 0.2) + 1F) * 0.3F + 0.4F, 1F),
                Color.HSBtoRGB(0.528F, ((float) Math.sin((ClientTickHandler.ticksInGame + ClientTickHandler.partialTicks) * 0.2) + 1F) * 0.3F + 0.4F, 1F));
    }
}
