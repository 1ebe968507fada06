// Stand-in for Botania's vazkii.botania.api.subtile.SubTileGenerating: a flower that makes mana and passes it to the collector (spreader) it is bound to.
package vazkii.botania.api.subtile;

import net.minecraft.tileentity.TileEntity;
import vazkii.botania.api.mana.IManaCollector;

public class SubTileGenerating extends SubTileEntity {
    public static final int RANGE = 6;

    public int mana;
    /** The bound collector; when null the nearest IManaCollector tile within RANGE is bound. */
    public TileEntity linkedCollector = null;

    @Override
    public void onUpdate() {
        super.onUpdate();
        if (supertile == null || supertile.func_145831_w() == null || supertile.func_145831_w().field_72995_K) return;
        if (canGeneratePassively() && ticksExisted % getDelayBetweenPassiveGeneration() == 0)
            addMana(getValueForPassiveGeneration());
        TileEntity c = linkedCollector;
        if (c == null || supertile.func_145831_w().func_147438_o(c.field_145851_c, c.field_145848_d, c.field_145849_e) != c) linkToNearestCollector();
        emptyManaIntoCollector();
    }

    public void addMana(int add) {
        mana = (int) Math.max(0, Math.min((long) mana + add, getMaxMana()));
    }

    /** Binds the closest collector tile within RANGE blocks, if any. */
    public void linkToNearestCollector() {
        linkedCollector = null;
        double best = Double.MAX_VALUE;
        int x0 = supertile.field_145851_c, y0 = supertile.field_145848_d, z0 = supertile.field_145849_e;
        for (int x = -RANGE; x <= RANGE; x++)
            for (int y = -RANGE; y <= RANGE; y++)
                for (int z = -RANGE; z <= RANGE; z++) {
                    TileEntity tile = supertile.func_145831_w().func_147438_o(x0 + x, y0 + y, z0 + z);
                    double d = x * x + y * y + z * z;
                    if (tile instanceof IManaCollector && d < best) {
                        best = d;
                        linkedCollector = tile;
                    }
                }
    }

    /** Hands the bound collector as much held mana as it has room for. */
    public void emptyManaIntoCollector() {
        if (!(linkedCollector instanceof IManaCollector) || mana <= 0) return;
        IManaCollector collector = (IManaCollector) linkedCollector;
        if (collector.isFull()) return;
        int give = Math.min(mana, collector.getMaxMana() - collector.getCurrentMana());
        if (give <= 0) return;
        collector.recieveMana(give);
        mana -= give;
    }

    public boolean canGeneratePassively() {
        return true;
    }

    public int getDelayBetweenPassiveGeneration() {
        return 1;
    }

    public int getValueForPassiveGeneration() {
        return 1;
    }

    public int getMaxMana() {
        return 20;
    }
}
