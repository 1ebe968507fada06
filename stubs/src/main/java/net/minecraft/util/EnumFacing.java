// Stand-in for Minecraft 1.7.10's net.minecraft.util.EnumFacing: the six sides in side-id order.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static EnumFacing func_82600_a(int side) { return values()[Math.abs(side % 6)]; }
}
