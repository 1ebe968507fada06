/*
 * Renders the tiered mana pool in two passes. First it draws the model with the tier's texture
 * from MetaResourceLoader. Then, when the pool holds mana, it draws a flat quad of the block's
 * mana icon as the surface. The item form uses this renderer too; its fresh tile has manaCap 0, so
 * it shows an empty pool.
 */
package su.ixneren.metabotania.client.tile;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.client.resource.MetaResourceLoader;
import su.ixneren.metabotania.common.block.pool.BlockMetaManaPool;
import su.ixneren.metabotania.common.tile.TileMetaManaPool;

import vazkii.botania.client.model.ModelPool;

/**
 * Draws Botania's pool model with the tier's texture, and the mana surface at a height that
 * follows the fill level.
 */
public class RenderMetaTileManaPool extends TileEntitySpecialRenderer {

    private static final ModelPool model = new ModelPool();

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float pticks) {
        TileMetaManaPool pool = (TileMetaManaPool) tileentity;
        List<ResourceLocation> textures = MetaResourceLoader.metaPoolResourceLocationList;
        // A tier whose texture failed to load is not drawn.
        if (pool.blockMeta >= textures.size()) return;
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures.get(pool.blockMeta));

        GL11.glPushMatrix();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        // The 1.5 lift and the Y and Z flip below together map the model's coordinates onto the
        // block.
        GL11.glTranslated(x + .5, y + 1.5, z + .5);
        GL11.glScalef(1F, -1F, -1F);
        model.render();
        GL11.glPopMatrix();

        IIcon icon = BlockMetaManaPool.manaIcon;
        // Checking manaCap avoids a division by zero. Because receiveMana keeps mana within
        // 0..manaCap, fill stays within 0..1.
        double fill = pool.manaCap > 0 ? pool.getCurrentlyMana() / pool.manaCap : 0;
        if (fill <= 0 || icon == null) return;
        // The surface rises from just above the floor to just below the rim.
        double h = y + 0.05 + 0.4 * fill, in = 0.0625;
        // The mana icon is a block icon, so the block atlas replaces the tier texture. For
        // example, a half-full pool puts the surface at y + 0.25 and a full one at y + 0.45; the
        // 0.0625 inset keeps the quad one pixel inside the walls.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110575_b);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        t.func_78374_a(x + in, h, z + 1 - in, icon.func_94209_e(), icon.func_94210_h());
        t.func_78374_a(x + 1 - in, h, z + 1 - in, icon.func_94212_f(), icon.func_94210_h());
        t.func_78374_a(x + 1 - in, h, z + in, icon.func_94212_f(), icon.func_94206_g());
        t.func_78374_a(x + in, h, z + in, icon.func_94209_e(), icon.func_94206_g());
        t.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
    }
}
