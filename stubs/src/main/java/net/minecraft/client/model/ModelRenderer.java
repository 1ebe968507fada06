// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelRenderer: a model part with pivot, rotation and boxes;
// render is a no-op.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78801_a = 64, field_78799_b = 32;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    /** Boxes as {x, y, z, width, height, depth, u, v}. */
    public List<float[]> field_78804_l = new ArrayList<>();
    public final String field_78802_n;
    private final ModelBase baseModel;

    public ModelRenderer(ModelBase model, String name) {
        baseModel = model;
        field_78802_n = name;
        model.field_78092_r.add(this);
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(ModelBase model) {
        this(model, null);
    }

    public ModelRenderer(ModelBase model, int u, int v) {
        this(model, null);
        func_78784_a(u, v);
    }

    public ModelRenderer func_78784_a(int u, int v) {
        textureOffsetX = u;
        textureOffsetY = v;
        return this;
    }

    /** A box named "part" takes the texture offset the model set for "thisName.part"; a missing one fails. */
    public ModelRenderer func_78786_a(String partName, float x, float y, float z, int w, int h, int d) {
        int[] offset = baseModel.func_78084_a(field_78802_n + "." + partName);
        if (offset == null) throw new NullPointerException("No texture offset for " + field_78802_n + "." + partName);
        // Minecraft also makes this offset the part's own texture offset, so a later unnamed box
        // uses it; here the earlier offset stays.
        field_78804_l.add(new float[] {x, y, z, w, h, d, offset[0], offset[1]});
        return this;
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
        field_78804_l.add(new float[] {x, y, z, w, h, d, textureOffsetX, textureOffsetY});
        return this;
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float inflate) {
        field_78804_l.add(new float[] {x - inflate, y - inflate, z - inflate, w + 2 * inflate, h + 2 * inflate, d + 2 * inflate, textureOffsetX, textureOffsetY});
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public ModelRenderer func_78787_b(int width, int height) {
        field_78801_a = width;
        field_78799_b = height;
        return this;
    }

    public void func_78785_a(float scale) {
    }
}
