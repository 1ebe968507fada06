// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBiped: head, body, arms and legs; rendering is a no-op.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    public ModelRenderer field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i;

    public ModelBiped() {
        this(0.0F);
    }

    public ModelBiped(float inflate) {
        this(inflate, 0.0F, 64, 32);
    }

    public ModelBiped(float inflate, float yOffset, int textureWidth, int textureHeight) {
        field_78090_t = textureWidth;
        field_78089_u = textureHeight;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, inflate, 0, yOffset, 0);
        field_78114_d = part(32, 0, -4, -8, -4, 8, 8, 8, inflate + 0.5F, 0, yOffset, 0);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, inflate, 0, yOffset, 0);
        field_78112_f = part(40, 16, -3, -2, -2, 4, 12, 4, inflate, -5, 2 + yOffset, 0);
        // Minecraft mirrors the left arm's and left leg's texture; neither is mirrored here.
        field_78113_g = part(40, 16, -1, -2, -2, 4, 12, 4, inflate, 5, 2 + yOffset, 0);
        field_78123_h = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, -1.9F, 12 + yOffset, 0);
        field_78124_i = part(0, 16, -2, 0, -2, 4, 12, 4, inflate, 1.9F, 12 + yOffset, 0);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int w, int h, int d, float inflate, float px, float py, float pz) {
        ModelRenderer r = new ModelRenderer(this, u, v);
        r.func_78790_a(x, y, z, w, h, d, inflate);
        r.func_78793_a(px, py, pz);
        return r;
    }

    /** Sets the angles, then renders every part. */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for (ModelRenderer r : new ModelRenderer[] {field_78116_c, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i, field_78114_d})
            r.func_78785_a(scale);
    }

    /** The head follows yaw and pitch (given in degrees). */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Minecraft also swings arms and legs and applies sneak, held-item and bow poses; here
        // only the head and headwear turn.
        field_78116_c.field_78796_g = field_78114_d.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
        field_78116_c.field_78795_f = field_78114_d.field_78795_f = headPitch / (180F / (float) Math.PI);
    }
}
