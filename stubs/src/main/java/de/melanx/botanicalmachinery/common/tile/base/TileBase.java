// Stand-in for Botanical Machinery's machine tile base: Minecraft's tile tick runs each machine's own updateEntity().
package de.melanx.botanicalmachinery.common.tile.base;

import net.minecraft.tileentity.TileEntity;

public abstract class TileBase extends TileEntity {
    /** Ticks the machine has worked; each machine's updateEntity() counts them. */
    public int workTicks;

    @Override
    public void func_145845_h() {
        updateEntity();
    }

    public abstract void updateEntity();
}
