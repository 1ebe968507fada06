// Stand-in for Minecraft 1.7.10's net.minecraft.client.model.ModelBase: texture size, parts and named texture offsets.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    public int field_78090_t = 64, field_78089_u = 32;
    /** Every part made for this model. */
    public List<ModelRenderer> field_78092_r = new ArrayList<>();
    private final Map<String, int[]> textureOffsets = new HashMap<>();

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    protected void func_78085_a(String partName, int x, int y) {
        textureOffsets.put(partName, new int[] {x, y});
    }

    /** The {x, y} offset set for "part.box", or null. */
    public int[] func_78084_a(String partName) {
        return textureOffsets.get(partName);
    }
}
