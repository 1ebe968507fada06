/*
 * Renders the spark entity as a flat sprite cut from its tier's item icon. The tier is read from
 * the entity's data watcher, so the client draws the value the server set. A tier with no entry in
 * ItemMetaSpark.icons draws nothing.
 */
package su.ixneren.metabotania.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.common.entity.EntityMetaSpark;
import su.ixneren.metabotania.common.items.spark.ItemMetaSpark;

/**
 * Draws the spark as its tier's item icon on a quad that always faces the camera.
 */
public class RenderMetaSparkEntity extends Render {

    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float pticks) {
        int meta = ((EntityMetaSpark) entity).getMETA();
        if (meta >= ItemMetaSpark.icons.length || ItemMetaSpark.icons[meta] == null) return;
        IIcon icon = ItemMetaSpark.icons[meta];
        // The icon's UVs refer to the atlas that func_110775_a below names, so that atlas must be
        // bound before the quad is drawn.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(func_110775_a(entity));

        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        // Turning by the camera's yaw and then its pitch keeps the quad facing the viewer from any
        // side.
        GL11.glRotatef(180F - RenderManager.field_78727_a.field_78735_i, 0F, 1F, 0F);
        GL11.glRotatef(-RenderManager.field_78727_a.field_78732_j, 1F, 0F, 0F);
        Tessellator t = Tessellator.field_78398_a;
        t.func_78382_b();
        // The quad spans -0.5..0.5 across and -0.25..0.75 up. After the 0.5 scale it is half a
        // block wide and runs from 0.125 below to 0.375 above the entity's position. The bottom
        // corners take the icon's max V, so the icon stands upright.
        t.func_78374_a(-0.5, -0.25, 0, icon.func_94209_e(), icon.func_94210_h());
        t.func_78374_a(0.5, -0.25, 0, icon.func_94212_f(), icon.func_94210_h());
        t.func_78374_a(0.5, 0.75, 0, icon.func_94212_f(), icon.func_94206_g());
        t.func_78374_a(-0.5, 0.75, 0, icon.func_94209_e(), icon.func_94206_g());
        t.func_78381_a();
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TextureMap.field_110576_c;
    }
}
