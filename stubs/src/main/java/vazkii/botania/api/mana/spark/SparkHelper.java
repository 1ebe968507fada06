// Stand-in for Botania's vazkii.botania.api.mana.spark.SparkHelper: finds the sparks around a position.
package vazkii.botania.api.mana.spark;

import java.util.List;

import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

public class SparkHelper {
    public static final int SPARK_SCAN_RANGE = 12;

    /** Every spark entity whose box meets the cube of SPARK_SCAN_RANGE blocks around the block's centre. */
    @SuppressWarnings("unchecked")
    public static List<ISparkEntity> getSparksAround(World world, double x, double y, double z) {
        int r = SPARK_SCAN_RANGE;
        return world.func_72872_a(ISparkEntity.class, AxisAlignedBB.func_72330_a(x + 0.5 - r, y + 0.5 - r, z + 0.5 - r, x + 0.5 + r, y + 0.5 + r, z + 0.5 + r));
    }
}
