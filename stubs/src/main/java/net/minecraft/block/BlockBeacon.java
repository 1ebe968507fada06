// Stand-in for Minecraft 1.7.10's net.minecraft.block.BlockBeacon: only its type is checked (boss summons).
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

public class BlockBeacon extends BlockContainer {
    public BlockBeacon() { super(Material.field_151592_s); func_149711_c(3F); }

    /**
     * Null here; Minecraft's beacon creates its beacon tile entity.
     */
    public TileEntity func_149915_a(World world, int meta) { return null; }
}
