// Stand-in for Botanical Machinery's de.melanx.botanicalmachinery.common.tile.IndustrialAgglomerationFactoryTile: a machine tile doing its own per-tick work.
package de.melanx.botanicalmachinery.common.tile;

import de.melanx.botanicalmachinery.common.tile.base.TileBase;

public class IndustrialAgglomerationFactoryTile extends TileBase {

    @Override
    public void updateEntity() {
        workTicks++;
    }
}
