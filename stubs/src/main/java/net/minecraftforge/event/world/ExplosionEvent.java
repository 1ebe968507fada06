// Stand-in for Forge's net.minecraftforge.event.world.ExplosionEvent and its Detonate event.
package net.minecraftforge.event.world;

import cpw.mods.fml.common.eventhandler.Event;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ExplosionEvent extends Event {
    public final World world;
    public final Explosion explosion;

    public ExplosionEvent(World world, Explosion explosion) {
        this.world = world;
        this.explosion = explosion;
    }

    /** Posted once the entities an explosion reaches are known; handlers may remove some from the list. */
    public static class Detonate extends ExplosionEvent {
        private final List<Entity> entityList;

        public Detonate(World world, Explosion explosion, List<Entity> entityList) {
            super(world, explosion);
            this.entityList = entityList;
        }

        /**
         * Forge also has getAffectedBlocks; only entities are given here.
         */
        public List<Entity> getAffectedEntities() {
            return entityList;
        }
    }
}
