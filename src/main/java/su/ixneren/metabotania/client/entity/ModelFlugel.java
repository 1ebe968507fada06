/*
 * Biped model for the Flugel. After the normal body it draws a mirrored pair of wings from
 * Botania's flight tiara icon, then a spinning halo quad. Both extras recover the partial tick
 * from ageInTicks and animate from the entity's tick counter. Every entity passed to func_78088_a
 * must be an EntityFlugel, because the halo call casts to it.
 */
package su.ixneren.metabotania.client.entity;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.util.IIcon;

import org.lwjgl.opengl.GL11;

import su.ixneren.metabotania.entity.EntityFlugel;

import vazkii.botania.client.core.helper.ShaderHelper;
import vazkii.botania.common.Botania;
import vazkii.botania.common.item.equipment.bauble.ItemFlightTiara;

public class ModelFlugel extends ModelBiped
{

	public ModelFlugel()
	{
		super(0.0F, 0.0F, 64, 64);
	}

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		// ageInTicks is ticksExisted plus the partial tick.
		float partialTicks = ageInTicks - entity.field_70173_aa;
		// 0xFFFFFFFF is -1 as an int, so renderWings takes its color == -1 layout: rotation 120,
		// offset 0.15 and scale 1.
		renderWings(entity, partialTicks, 0xFFFFFFFF);
		renderHalo((EntityFlugel) entity, partialTicks);
	}

	/**
	 * color only switches between two layouts and is never applied as a GL colour. -1 gives small,
	 * fast-flapping wings; any other value gives slower wings at scale 5 with half depth.
	 */
	public void renderWings(Entity entity, float partialTicks, int color)
	{
		IIcon icon = ItemFlightTiara.wingIcons[0];
		Minecraft.func_71410_x().field_71446_o.func_110577_a(TextureMap.field_110576_c);

		// True when field_70122_E is false; it sets both the flap speed and the flap depth.
		boolean flying = !entity.field_70122_E;
		float rotZ = color == -1 ? 120F : 160F;
		// The angle is 20 plus (sine + 0.5) times the amplitude. Flying gives 20 + [-0.5, 1.5] ×
		// 30, which is 5 to 65 degrees at speed 0.4; otherwise it swings from 17.5 to 27.5 degrees
		// at speed 0.2.
		double rotX = 20 + (Math.sin((entity.field_70173_aa + partialTicks) * (flying ? 0.4F : 0.2F)) + 0.5) * (flying ? 30F : 5F);
		if (color != -1)
			rotX = 20 + (Math.sin((entity.field_70173_aa + partialTicks) * 0.05F) + 0.5) * 5;
		float rotY = 0F;
		float yOffset = 0.4F;
		float zOffset = color == -1 ? 0.15F : 0.75F;
		float scale = color == -1 ? 1F : 5F;

		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		float minU = icon.func_94209_e();
		float maxU = icon.func_94212_f();
		float minV = icon.func_94206_g();
		float maxV = icon.func_94210_h();

		float inverseScale = 1F / scale;

		if (entity.func_70093_af())
			GL11.glRotatef(28.64789F, 1.0F, 0.0F, 0.0F);

		GL11.glTranslatef(0.0F, yOffset, zOffset);
		GL11.glRotatef(rotZ, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef((float) rotX, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(rotY, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		if (color != -1)
			GL11.glScaled(1, 1, 0.5);

		ItemRenderer.func_78439_a(Tessellator.field_78398_a, maxU, minV, minU, maxV, icon.func_94211_a(), icon.func_94216_b(), 0.03125F);

		if (color != -1)
			GL11.glScaled(1, 1, 2);

		// Undoes the scale and rotations in reverse order, mirrors X, then reapplies the same
		// transforms, so the second draw is the first wing's mirror image.
		GL11.glScalef(inverseScale, inverseScale, inverseScale);
		GL11.glRotatef(-rotY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float) rotX, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-rotZ, 0.0F, 0.0F, 1.0F);
		GL11.glScalef(-1.0F, 1.0F, 1.0F);
		GL11.glRotatef(rotZ, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef((float) rotX, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(rotY, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(scale, scale, scale);
		if (color != -1)
			GL11.glScaled(1, 1, 0.5);

		ItemRenderer.func_78439_a(Tessellator.field_78398_a, maxU, minV, minU, maxV, icon.func_94211_a(), icon.func_94216_b(), 0.03125F);

		if (color != -1)
			GL11.glScaled(1, 1, 2);

		GL11.glScalef(inverseScale, inverseScale, inverseScale);
		GL11.glRotatef(-rotY, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float) rotX, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-rotZ, 0.0F, 0.0F, 1.0F);
		// Leaves the colour at opaque white after the wings.
		GL11.glColor4d(1, 1, 1, 1);
		GL11.glPopMatrix();
	}

	/**
	 * Its rotation and translation are popped at the end. It leaves blending on and the lightmap
	 * at full brightness.
	 */
	@SideOnly(Side.CLIENT)
	public void renderHalo(EntityFlugel flugel, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);

		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glColor4f(1F, 1F, 1F, 1F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(RenderFlugel.textureHalo);
		GL11.glRotated(30, 1, 0, -1);
		GL11.glTranslatef(-0.1F, -0.5F, 0.1F);
		// Spins one degree per tick; with no entity it follows Botania's world tick count instead.
		if (flugel != null)
			GL11.glRotatef(flugel.field_70173_aa + partialTicks, 0.0F, 1.0F, 0.0F);
		else GL11.glRotatef(Botania.proxy.getWorldElapsedTicks(), 0.0F, 1.0F, 0.0F);

		Tessellator tes = Tessellator.field_78398_a;
		ShaderHelper.useShader(ShaderHelper.halo);
		// A flat 1.5 by 1.5 quad centred on the origin at y 0, mapped to the whole halo image and
		// drawn through the halo shader.
		tes.func_78382_b();
		tes.func_78374_a(-0.75D, 0D, -0.75D, 0, 0);
		tes.func_78374_a(-0.75D, 0D, 0.75D, 0, 1);
		tes.func_78374_a(0.75D, 0D, 0.75D, 1, 1);
		tes.func_78374_a(0.75D, 0D, -0.75D, 1, 0);
		tes.func_78381_a();
		ShaderHelper.releaseShader();

		// Lighting, culling and flat shading are switched back on after the quad, whatever they
		// were before the call.
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glEnable(GL11.GL_CULL_FACE);
		GL11.glPopMatrix();
	}
}
