/*
 * Draws a container screen for a TileManaSintezer backed by ContainerWandCharger: a textured
 * panel, then a bar sized by the tile's stored mana, drawn in one colour whose saturation pulses
 * over time.
 */
package su.ixneren.metabotania.client.gui;

import java.awt.Color;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import su.ixneren.metabotania.blocks.BlockManaSintezer;
import su.ixneren.metabotania.container.ContainerWandCharger;

import vazkii.botania.client.core.handler.ClientTickHandler;

public class GuiWandCharger extends GuiContainer {
    private final BlockManaSintezer.TileManaSintezer tile;
    private final ResourceLocation location = new ResourceLocation("botania:textures/gui/gui_wand_mana_charger.png");
    Color start = new Color(0xB29BDDFD, true);
    Color end = new Color(0xB377A2F8, true);

    public GuiWandCharger(BlockManaSintezer.TileManaSintezer tile, EntityPlayer player){
        super(new ContainerWandCharger(tile, player));
        this.tile = tile;
        this.field_146999_f = 212;
        this.field_147000_g = 186;
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        field_146297_k.func_110434_K().func_110577_a(location);
        this.func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
        // Capacity is free space plus stored mana, e.g. 500 stored and 500 free give 1000 and a
        // bar of 150 × 0.5 = 75 pixels; hasAsgard forces the bar full.
        int max = tile.getAvailableSpaceForMana()+tile.getCurrentMana();
        int curr = tile.getCurrentMana();
        if(tile.hasAsgard()) curr = max;
        // A capacity of 0 makes this NaN, which the int cast turns into a width of 0.
        float proc = (float) curr / max;
        int width = (int) (150.0f * proc);
        // Saturation runs between 0.4 and 1.0 with the sine of the tick count times 0.2.
        func_73733_a(field_147003_i+31, field_147009_r + 2, field_147003_i + 31 + width, field_147009_r + 9,
                Color.HSBtoRGB(0.528F, ((float) Math.sin((ClientTickHandler.ticksInGame + ClientTickHandler.partialTicks) * 0.2) + 1F) * 0.3F + 0.4F, 1F),
                Color.HSBtoRGB(0.528F, ((float) Math.sin((ClientTickHandler.ticksInGame + ClientTickHandler.partialTicks) * 0.2) + 1F) * 0.3F + 0.4F, 1F));
    }
}
