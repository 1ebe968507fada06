/*
 * Listens for the end of every screen draw. Only when the open screen is a lexicon entry showing a
 * mana infusion page does it overlay the meta catalyst icon on what Botania has already drawn.
 */
package su.ixneren.metabotania.client.gui;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.GuiScreenEvent;

import su.ixneren.metabotania.blocks.IRecipeInfusion;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.api.lexicon.LexiconPage;
import vazkii.botania.client.gui.lexicon.GuiLexiconEntry;
import vazkii.botania.common.lexicon.page.PageManaInfusionRecipe;

/**
 * Draws the meta catalyst on Botania's lexicon page of a mana infusion recipe marked meta, where
 * Botania draws its own alchemy and conjuration catalysts; CachedManaPoolRecipeMixin does the same
 * for NEI.
 */
@SideOnly(Side.CLIENT)
public class RecipeRender {
    private static final RenderItem render = new RenderItem();

    @SubscribeEvent
    public void onDraw(GuiScreenEvent.DrawScreenEvent.Post event) {
        if (!(event.gui instanceof GuiLexiconEntry)) return;
        GuiLexiconEntry gui = (GuiLexiconEntry) event.gui;
        LexiconPage page = gui.entry.pages.get(gui.page);
        if (!(page instanceof PageManaInfusionRecipe)) return;
        PageManaInfusionRecipe recipePage = (PageManaInfusionRecipe) page;
        // recipeAt picks the recipe the page is showing at the moment, so the icon follows that
        // recipe only; each recipe in the list is read as an IRecipeInfusion.
        if (!((IRecipeInfusion) recipePage.recipes.get(recipePage.recipeAt)).isMeta()) return;
        Minecraft mc = Minecraft.func_71410_x();
        // The icon goes 37 pixels left of the book's horizontal centre and 60 pixels below its
        // top.
        render.func_82406_b(mc.field_71466_p, mc.func_110434_K(), new ItemStack(CommonProxy.metaInfusion),
            gui.left + gui.guiWidth / 2 - 37, gui.top + 60);
    }
}
