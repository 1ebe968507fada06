/*
 * Creates the single multi-variant spark item and one mana ring per configured capacity.
 */
package su.ixneren.metabotania.common.handler;

import su.ixneren.metabotania.common.config.MetaBotaniaConfig;
import su.ixneren.metabotania.common.items.manaRing.ItemMetaManaRing;
import su.ixneren.metabotania.common.items.spark.ItemMetaSpark;

public class RegisterItems {
  public static ItemMetaSpark metaSpark;

  public static void register() {

    metaSpark = new ItemMetaSpark("metaSpark");

    // With four capacities this loop makes metaManaRing_0 to metaManaRing_3, each paired with the
    // capacity at the same index. The rings are not kept in a field here.
    for (int i=0; i<MetaBotaniaConfig.meta_mana_ring.manaRingCap.length; i++) {
      new ItemMetaManaRing("metaManaRing_" + i, MetaBotaniaConfig.meta_mana_ring.manaRingCap[i]);
    }

  }

}
