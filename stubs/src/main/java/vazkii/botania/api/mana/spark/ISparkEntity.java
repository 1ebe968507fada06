// Stand-in for Botania's vazkii.botania.api.mana.spark.ISparkEntity: a spark entity sitting on an ISparkAttachable tile.
package vazkii.botania.api.mana.spark;

import java.util.Collection;

public interface ISparkEntity {
    /** The tile under the spark, or null. */
    ISparkAttachable getAttachedTile();

    /** The sparks this one is sending mana to. */
    Collection<ISparkEntity> getTransfers();

    void registerTransfer(ISparkEntity entity);

    boolean areIncomingTransfersDone();

    int getUpgrade();

    void setUpgrade(int upgrade);
}
