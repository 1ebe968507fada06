// Stand-in for Minecraft 1.7.10's net.minecraft.client.Minecraft: the client singleton, without a window or GL.
// Resources are read from the class path at assets/<domain>/<path>.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static Minecraft instance;

    public int field_71443_c = 854, field_71440_d = 480;
    private final IResourceManager resourceManager = location -> {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = Minecraft.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new FileNotFoundException(location.toString());
        return () -> in;
    };
    public final TextureManager field_71446_o = new TextureManager(resourceManager);
    public final FontRenderer field_71466_p = new FontRenderer();
    public GuiScreen field_71462_r;
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public EntityLivingBase field_71451_h;

    /**
     * Created on first call here; Minecraft's instance is set by its constructor at launch.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    /** Fancy graphics: on. */
    public static boolean func_71375_t() {
        return true;
    }

    /** Shows the screen (null closes it) and initialises it at the scaled size. */
    public void func_147108_a(GuiScreen screen) {
        // Unlike Minecraft, the old screen gets no close call, and null never turns into the main
        // menu or game-over screen.
        field_71462_r = screen;
        if (screen != null) {
            ScaledResolution res = new ScaledResolution(this, field_71443_c, field_71440_d);
            screen.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }
}
