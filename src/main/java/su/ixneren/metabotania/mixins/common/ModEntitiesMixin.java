/*
 * Registers four extra entity classes with Forge's EntityRegistry right after Botania's
 * ModEntities.init returns. They are registered under Botania's mod instance, so their IDs 19 to
 * 22 must differ from any ID already used by that instance.
 */
package su.ixneren.metabotania.mixins.common;

import cpw.mods.fml.common.registry.EntityRegistry;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metabotania.entity.CustomGaiaEntity;
import su.ixneren.metabotania.entity.EntityExMachine;
import su.ixneren.metabotania.entity.EntityFlugel;
import su.ixneren.metabotania.entity.EntityMagicLandmineII;

import vazkii.botania.common.Botania;
import vazkii.botania.common.entity.ModEntities;

@Mixin(value = ModEntities.class)
public class ModEntitiesMixin {
    /**
     * Injecting at RETURN puts these registrations after all of Botania's own.
     */
    @Inject(method = "init", at = @At(value = "RETURN"), cancellable = true, remap = false)
    private static void registerPatch(CallbackInfo ci){
            // After the mod instance, the arguments are tracking range 128, update frequency and
            // whether velocity updates are sent. The landmine uses a slower 40-tick interval and
            // sends no velocity updates.
            EntityRegistry.registerModEntity(CustomGaiaEntity.class, "botania:gaia", 19, Botania.instance, 128, 3, true);
            EntityRegistry.registerModEntity(EntityMagicLandmineII.class, "botania:magicLandmineii", 20, Botania.instance, 128, 40, false);
            EntityRegistry.registerModEntity(EntityExMachine.class, "botania:exmachine", 21, Botania.instance, 128, 3, true);
            EntityRegistry.registerModEntity(EntityFlugel.class, "botania:flugel", 22, Botania.instance, 128, 3, true);
    }
}
