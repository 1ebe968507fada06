/*
 * Holds static tuning values that the MetaConfig annotations bind to a config directory named
 * metabotania, with one nested category per feature. Most arrays hold one value per tier. The
 * spark array is indexed by spark metadata, and the ring array sets how many rings are created.
 */
package su.ixneren.metabotania.common.config;

import su.ixneren.lib.api.config.annotations.MetaConfig;
import su.ixneren.lib.api.config.annotations.MetaConfigCategory;
import su.ixneren.lib.api.config.annotations.MetaConfigField;

@MetaConfig(dir = "metabotania")
public class MetaBotaniaConfig {



  @MetaConfigCategory
  public static class meta_spark {
    @MetaConfigField(comment = "Передача искр | их количество в игре")
    public static int[] sparkTransferRate = {50_000, 100_000, 10_000_000, 25_000_000};
  }
  @MetaConfigCategory
  public static class meta_pool {
    @MetaConfigField(comment = "Вместимость бассейнов маны")
    public static double[] poolStorage = {1e8, 5e8, 1e9, 2e11};

    @MetaConfigField(comment = "Передача (в предмет) из бассейна маны")
    public static int[] poolTransferRate = {10_000, 20_000, 30_000, 40_000};
  }
  @MetaConfigCategory
  public static class meta_spreader {
    @MetaConfigField(comment = "Вместимость распространителей")
    public static double[] spreaderStorage = {50_000, 100_000, 10_000_000, 10_000_000};

    @MetaConfigField(comment = "Передача за выстрел")
    public static int[] spreaderTransfer = {1_000, 10_000, 100_000, 1_000_000_000};

    @MetaConfigField(comment = "Максимальная дальность выстрела маны")
    public static double burstMaxDistance = 50;
  }
  @MetaConfigCategory
  public static class meta_mana_ring {
    @MetaConfigField(comment = "Количество маны в кольцах")
    public static int[] manaRingCap = {100_000_000, 500_000_000, 1_000_000_000, 2_000_000_000};
  }
  @MetaConfigCategory
  public static class notify {
    @MetaConfigField(comment = "Время уведомлений в ms")
    public static int notifyTime = 1500;
  }
}
