// Stand-in for Minecraft 1.7.10's net.minecraft.entity.player.PlayerCapabilities.
package net.minecraft.entity.player;

public class PlayerCapabilities {
    public boolean field_75102_a, field_75098_d;
}
