/*
 * Renders the tiered spreader model with its tier's texture. When the spreader is bound, the model
 * is aimed at the target using the positions sent in the tile's update packet. The item form's
 * tile is never bound, so it draws without turning.
 */
package su.ixneren.metabotania.client.tile;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.client.resource.MetaResourceLoader;
import su.ixneren.metabotania.common.tile.TileMetaSpreader;

import vazkii.botania.client.model.ModelSpreader;

/**
 * Draws Botania's spreader model with the tier's texture, turned toward the bound target.
 */
public class RenderMetaTileSpreader extends TileEntitySpecialRenderer {

    private static final ModelSpreader model = new ModelSpreader();

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float pticks) {
        TileMetaSpreader spreader = (TileMetaSpreader) tileentity;
        List<ResourceLocation> textures = MetaResourceLoader.metaSpreaderResourceLocationList;
        // A tier whose texture failed to load is not drawn.
        if (spreader.getMeta() >= textures.size()) return;
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures.get(spreader.getMeta()));

        GL11.glPushMatrix();
        GL11.glColor4f(1F, 1F, 1F, 1F);
        GL11.glTranslated(x + .5, y + 1.5, z + .5);
        if (spreader.bindY >= 0) {
            double dx = spreader.bindX - spreader.field_145851_c, dy = spreader.bindY - spreader.field_145848_d, dz = spreader.bindZ - spreader.field_145849_e;
            // Yaw comes from atan2(dx, dz) and pitch from the rise over the horizontal distance. A
            // target 3 blocks along +X gives a 90° yaw and no pitch; a target straight above gives
            // a pitch of -90°.
            GL11.glRotated(Math.toDegrees(Math.atan2(dx, dz)), 0, 1, 0);
            GL11.glRotated(-Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))), 1, 0, 0);
        }
        // The turns are applied before this flip, so they act in world orientation.
        GL11.glScalef(1F, -1F, -1F);
        model.render();
        GL11.glPopMatrix();
    }
}
