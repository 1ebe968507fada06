package su.ixneren.metabotania.client.entity;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.client.core.handler.BossBarHandler;

/**
 * Draws the Ex Machina with its model and makes it the current boss for the boss bar, as
 * RenderFlugel does for the Flugel.
 */
public class RenderExMachine extends RenderLiving {

    /**
     * The texture is read from Botania's domain, so the file sits under Botania's assets.
     */
    private static final ResourceLocation TEXTURE_URL = new ResourceLocation("botania", "textures/entities/exmachine.png");

    public RenderExMachine() {
        super(new ModelExMachine(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TEXTURE_URL;
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
        // The entity must be an IBotaniaBoss. It is set on every frame the boss is drawn, so the
        // bar follows whichever boss was drawn last.
        BossBarHandler.setCurrentBoss((IBotaniaBoss) entity);
    }
}
