// Stand-in for Botania's vazkii.botania.common.entity.ModEntities: registers Botania's entities (ids below 19) under its mod instance.
package vazkii.botania.common.entity;

import cpw.mods.fml.common.registry.EntityRegistry;
import vazkii.botania.common.Botania;

public final class ModEntities {
    public static void init() {
        EntityRegistry.registerModEntity(EntityManaBurst.class, "manaBurst", 0, Botania.instance, 64, 10, true);
        EntityRegistry.registerModEntity(EntityMagicMissile.class, "magicMissile", 1, Botania.instance, 64, 2, true);
        EntityRegistry.registerModEntity(EntityDoppleganger.class, "doppleganger", 2, Botania.instance, 128, 3, true);
    }
}
