// Stand-in for FML's cpw.mods.fml.common.registry.EntityRegistry: mod entities kept by mod and id.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;

public class EntityRegistry {
    /** One registered mod entity. */
    public static final class EntityRegistration {
        public final Object mod;
        public final String modId, name;
        public final Class<? extends Entity> entityClass;
        public final int id, trackingRange, updateFrequency;
        public final boolean sendsVelocityUpdates;

        EntityRegistration(Object mod, Class<? extends Entity> cls, String name, int id, int range, int freq, boolean vel) {
            this.mod = mod; this.modId = Loader.instance().modIdOf(mod); this.entityClass = cls; this.name = name;
            this.id = id; this.trackingRange = range; this.updateFrequency = freq; this.sendsVelocityUpdates = vel;
        }
    }

    /** Every registration, in order. */
    public static final List<EntityRegistration> registrations = new ArrayList<>();

    public static void registerModEntity(Class<? extends Entity> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        // Every call is appended, repeats included, and EntityList is left untouched; FML skips a
        // class already registered and maps the entity into EntityList.
        registrations.add(new EntityRegistration(mod, entityClass, entityName, id, trackingRange, updateFrequency, sendsVelocityUpdates));
    }
}
