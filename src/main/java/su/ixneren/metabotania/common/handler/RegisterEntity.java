/*
 * Registers the spark entity with the mod instance and then excludes it from the gravity rod
 * through the Botania API.
 */
package su.ixneren.metabotania.common.handler;

import cpw.mods.fml.common.registry.EntityRegistry;

import su.ixneren.metabotania.MetaBotania;
import su.ixneren.metabotania.common.entity.EntityMetaSpark;

import vazkii.botania.api.BotaniaAPI;

public class RegisterEntity {

  public static void register() {
    int id = 0;
    // IDs start at 0 and rise by one per registration. The value 128 is the tracking range, 40 is
    // the update interval in ticks, and true sends velocity updates.
    EntityRegistry.registerModEntity(EntityMetaSpark.class, "MetaSpark", id++, MetaBotania.instance, 128, 40, true);

    entityBlackList();
  }

  private static void entityBlackList() {
    BotaniaAPI.blacklistEntityFromGravityRod(EntityMetaSpark.class);
  }

}
