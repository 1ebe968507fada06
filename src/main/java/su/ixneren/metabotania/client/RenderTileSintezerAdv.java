/*
 * Draws the advanced mana sintezer tile each frame: first the item in its slot 0, if there is one,
 * bobbing and spinning at the block centre, then the charger model with Botania's mana charger
 * texture. The model is loaded once for the class, recorded into a GL display list on its first
 * draw, and replayed from that list on later frames.
 */
package su.ixneren.metabotania.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GLAllocation;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

import su.ixneren.metabotania.blocks.BlockManaSintezerAdv;

public class RenderTileSintezerAdv extends TileEntitySpecialRenderer {

    private static final ResourceLocation textures = new ResourceLocation("botania", "textures/blocks/mana_charger.png");
    private static final IModelCustom model = AdvancedModelLoader.loadModel(new ResourceLocation("botania", "textures/blocks/mana_charger_extended.obj"));
    /**
     * -1 means no display list exists yet; after the first draw it holds the list id, one per
     * renderer instance.
     */
    private int modelID = -1;

    @Override
    public void func_147500_a(TileEntity tileentity, double x, double y, double z, float pticks) {
        // The cast is unchecked, so a tile of any other type here throws ClassCastException.
        ItemStack stack = ((BlockManaSintezerAdv.TileManaSintezerAdv)tileentity).func_70301_a(0);

        if(stack!=null)
            renderItem(stack.func_77946_l(),x,y,z,pticks,tileentity,4);

        GL11.glPushMatrix();
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(textures);

        // Puts the origin at the middle of the block's bottom face so the model is centred.
        GL11.glTranslated(x + 0.5D, y, z + 0.5D);
        // On the first frame the model is recorded into a new list and drawn; later frames replay
        // that list.
        if(modelID == -1) {
            modelID = GLAllocation.func_74526_a(1);
            GL11.glNewList(modelID, GL11.GL_COMPILE_AND_EXECUTE);
            model.renderAll();
            GL11.glEndList();
        } else
            GL11.glCallList(modelID);
        GL11.glScalef(1.0F, -1.0F, -1.0F);

        GL11.glPopMatrix();
    }

    /**
     * Index 0 to 3 floats the item 1.2 above the block and 0.25 past one of its four sides; index
     * 4 puts it 0.25 up at the centre.
     */
    private void renderItem(ItemStack stack, double x, double y, double z, float pticks, TileEntity tileEntity, int index) {

        // Tick counter plus partial tick, so the motion stays smooth between ticks.
        float ticks = Minecraft.func_71410_x().field_71451_h.field_70173_aa + pticks;
        GL11.glPushMatrix();
        // Bobs at most 0.05 blocks up or down, one cycle about every 100 ticks (2π × 16).
        float bob = MathHelper.func_76126_a(ticks % 32767.0F / 16.0F) * 0.05F;
        switch(index) {
            case 0 : GL11.glTranslatef((float) x + 0.5F, (float) y + 1.2F + bob, (float) z - 0.25F); break;
            case 1 : GL11.glTranslatef((float) x + 0.5F, (float) y + 1.2F + bob, (float) z + 1.25F); break;
            case 2 : GL11.glTranslatef((float) x - 0.25F, (float) y + 1.2F + bob, (float) z + 0.5F); break;
            case 3 : GL11.glTranslatef((float) x + 1.25F, (float) y + 1.2F + bob, (float) z + 0.5F); break;
            case 4 : GL11.glTranslatef((float) x + 0.5F, (float) y + 0.25F + bob, (float) z + 0.5F); break;
        }
        // One degree per tick, a full turn every 360 ticks.
        GL11.glRotatef(ticks % 360.0F, 0.0F, 1.0F, 0.0F);
        // Block items draw twice as large as other items: at index 4 a block gets 2.0 and anything
        // else 1.0; at the other indexes 1.0 and 0.5.
        float size = stack.func_77973_b() instanceof ItemBlock ? index != 4 ? 1.0F : 2.0F : index != 4 ? 0.5F : 1.0F;
        GL11.glScalef(size, size, size);
        stack.field_77994_a = 1;
        EntityItem entityitem = new EntityItem(tileEntity.func_145831_w(), 0.0D, 0.0D, 0.0D, stack);
        entityitem.field_70290_d = 0.0F;
        RenderManager.field_78727_a.func_147940_a(entityitem, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        if(!Minecraft.func_71375_t()) {
            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
            RenderManager.field_78727_a.func_147940_a(entityitem, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        }
        GL11.glPopMatrix();
    }
}
