// Stand-in for Botania's vazkii.botania.client.core.helper.ShaderHelper: shader ids and switches; no shaders here, so they do nothing.
package vazkii.botania.client.core.helper;

public final class ShaderHelper {
    public static int halo = 0;

    public static void useShader(int shader) {
    }

    public static void releaseShader() {
    }
}
