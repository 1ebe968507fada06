/*
 * Entity renderer for the Flugel, built on ModelFlugel with a 0.5 shadow and Botania's flugel
 * texture. After each render it marks the entity as the current boss for Botania's boss bar.
 */
package su.ixneren.metabotania.client.entity;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;

import vazkii.botania.api.boss.IBotaniaBoss;
import vazkii.botania.client.core.handler.BossBarHandler;

public class RenderFlugel extends RenderLiving {

    private static final ResourceLocation TEXTURE_URL = new ResourceLocation("botania", "textures/entities/flugel.png");
    /**
     * Public so that ModelFlugel.renderHalo can bind the halo texture.
     */
    public static ResourceLocation textureHalo = new ResourceLocation("botania:textures/misc/halo.png");

    public RenderFlugel() {
        super(new ModelFlugel(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) {
        return TEXTURE_URL;
    }

    @Override
    public void func_76986_a(EntityLiving entity, double x, double y, double z, float yaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
        // The cast is unchecked, so any entity drawn here must implement IBotaniaBoss.
        BossBarHandler.setCurrentBoss((IBotaniaBoss) entity);
    }
}
