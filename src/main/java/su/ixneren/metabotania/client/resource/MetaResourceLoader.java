/*
 * Loads one image per configured pool tier and per configured spreader tier and registers each as
 * a texture under the same location. The constructor does all the work, pools first, then
 * spreaders, appending each location that succeeds to a public static list for other code to read.
 */
package su.ixneren.metabotania.client.resource;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

import su.ixneren.metabotania.common.config.MetaBotaniaConfig;

public class MetaResourceLoader {
    /**
     * These lists are static and only ever appended to, so each new loader adds its entries again;
     * an entry's position matches its tier index only while every earlier load succeeded.
     */
    public static List<ResourceLocation> metaPoolResourceLocationList = new ArrayList<>();
    public static List<ResourceLocation> metaSpreaderResourceLocationList = new ArrayList<>();

    public MetaResourceLoader() {
        registerPoolTexture();
        registerSpreaderTexture();
    }

    private void registerSpreaderTexture() {
        for (int i = 0; i < MetaBotaniaConfig.meta_spreader.spreaderStorage.length; i++) {
            // For tier 0 this builds the location "MetaBotania:textures/model/metaSpreader_0.png",
            // and the tier number rises with each pass.
            ResourceLocation texture = new ResourceLocation(String.format("%s:textures/model/metaSpreader_%s.png", "MetaBotania", i));
            getTexture(texture, metaSpreaderResourceLocationList);
        }
    }

    private void registerPoolTexture() {
        for (int i = 0; i < MetaBotaniaConfig.meta_pool.poolStorage.length; i++) {
            ResourceLocation texture = new ResourceLocation(String.format("%s:textures/model/metaPool_%s.png", "MetaBotania", i));
            getTexture(texture, metaPoolResourceLocationList);
        }
    }

    /**
     * Any exception from loading or registering is swallowed, and the location is then left out of
     * the list.
     */
    private void getTexture(ResourceLocation resourceLocation, List<ResourceLocation> list) {
        try {
            DynamicTexture dynamicTexture = loadDynamicTexture(resourceLocation);
            Minecraft.func_71410_x().func_110434_K().func_110579_a(resourceLocation, dynamicTexture);
            list.add(resourceLocation);
        } catch (Exception ignored) {
        }
    }

    private DynamicTexture loadDynamicTexture(ResourceLocation resourcePath) {
        IResourceManager resourceManager = Minecraft.func_71410_x().func_110442_L();
        // The try-with-resources closes the stream even when reading fails; an IOException is
        // printed and null is returned to getTexture.
        try (InputStream inputStream = resourceManager.func_110536_a(resourcePath).func_110527_b()) {
            BufferedImage bufferedImage = ImageIO.read(inputStream);
            return new DynamicTexture(bufferedImage);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
