/*
 * Hooks the head of ToolCore's func_77663_a update. When the holder is a player and the world is
 * not remote, it posts an UpdateItemStackEvent on the Forge event bus carrying the player, stack,
 * slot and selected flag. Any other holder, and client-side calls, post nothing.
 */
package su.ixneren.metabotania.mixins.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metabotania.event.UpdateItemStackEvent;

import tconstruct.library.tools.ToolCore;

@Mixin(ToolCore.class)
public class ToolCoreMixin {
    @Inject(
            method = "func_77663_a",
            at = @At("HEAD"),
            remap = false
    )
    public void updateMain(ItemStack stack, World world, Entity entity, int slot, boolean isCurrent, CallbackInfo ci) {
        // The cast below relies on the instanceof check.
        if (entity instanceof EntityPlayer && !world.field_72995_K) {
            MinecraftForge.EVENT_BUS.post((new UpdateItemStackEvent((EntityPlayer) entity, stack, slot, isCurrent)));
        }
    }
}
