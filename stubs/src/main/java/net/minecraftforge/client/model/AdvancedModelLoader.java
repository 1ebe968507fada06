// Stand-in for Forge's net.minecraftforge.client.model.AdvancedModelLoader: loads a model resource by its suffix (.obj only here).
package net.minecraftforge.client.model;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.obj.WavefrontObject;

public class AdvancedModelLoader {
    /** Reads the model through the resource manager; a missing or unreadable file throws ModelFormatException. */
    public static IModelCustom loadModel(ResourceLocation resource) throws IllegalArgumentException, ModelFormatException {
        String path = resource.func_110623_a();
        int dot = path.lastIndexOf('.');
        String suffix = dot < 0 ? "" : path.substring(dot + 1);
        if (!suffix.equals("obj")) throw new IllegalArgumentException("The resource name " + resource + " is not supported");
        return new WavefrontObject(resource);
    }
}
