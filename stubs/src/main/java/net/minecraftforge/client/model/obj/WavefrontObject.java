// Stand-in for Forge's net.minecraftforge.client.model.obj.WavefrontObject: reads an .obj resource's group names and
// vertex count; rendering is a no-op.
package net.minecraftforge.client.model.obj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModelCustom;
import net.minecraftforge.client.model.ModelFormatException;

public class WavefrontObject implements IModelCustom {
    public final String fileName;
    /** Names from the "o" and "g" lines, in file order. */
    public final List<String> groupNames = new ArrayList<>();
    public int vertexCount;

    public WavefrontObject(ResourceLocation resource) throws ModelFormatException {
        fileName = resource.toString();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(
                Minecraft.func_71410_x().func_110442_L().func_110536_a(resource).func_110527_b(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("o ") || line.startsWith("g ")) groupNames.add(line.substring(2).trim());
                else if (line.startsWith("v ")) vertexCount++;
            }
        } catch (IOException e) {
            throw new ModelFormatException("IO Exception reading model format", e);
        }
    }

    @Override
    public String getType() { return "obj"; }

    /**
     * Draws nothing in this stub, nor do the render methods below; Forge's WavefrontObject draws
     * the parsed faces with the Tessellator.
     */
    @Override
    public void renderAll() { }

    @Override
    public void renderOnly(String... groupNames) { }

    @Override
    public void renderPart(String partName) { }

    @Override
    public void renderAllExcept(String... excludedGroupNames) { }
}
