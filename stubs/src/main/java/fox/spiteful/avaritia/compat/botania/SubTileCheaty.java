// Stand-in for Avaritia's fox.spiteful.avaritia.compat.botania.SubTileCheaty (the Asgardandelion): a generating flower that makes mana
// every tick, passed on by Botania's generating base.
package fox.spiteful.avaritia.compat.botania;

import vazkii.botania.api.subtile.SubTileGenerating;

public class SubTileCheaty extends SubTileGenerating {

    @Override
    public int getMaxMana() {
        return 1000;
    }

    @Override
    public int getValueForPassiveGeneration() {
        return 1000;
    }

    @Override
    public boolean canGeneratePassively() {
        return true;
    }

    @Override
    public int getDelayBetweenPassiveGeneration() {
        return 1;
    }
}
