/*
 * Creates the add-on's items and blocks at the end of Botania's ModItems.init, in the same phase
 * as Botania's own items. Most of the new instances are stored in static fields of CommonProxy so
 * other code can reach them, such as the meta catalyst that the NEI mana pool mixin shows.
 * KillGaiaItem and GeneratorMana are built without keeping any reference.
 */
package su.ixneren.metabotania.mixins.common;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.ixneren.metabotania.blocks.BlockGeneratorEssence;
import su.ixneren.metabotania.blocks.BlockManaSintezer;
import su.ixneren.metabotania.blocks.BlockManaSintezerAdv;
import su.ixneren.metabotania.blocks.BlockMetaCatalyst;
import su.ixneren.metabotania.blocks.BlockOrichalcos;
import su.ixneren.metabotania.items.AsgardItem;
import su.ixneren.metabotania.items.GeneratorMana;
import su.ixneren.metabotania.items.ItemOrichalcos;
import su.ixneren.metabotania.items.KillGaiaItem;
import su.ixneren.metabotania.proxy.CommonProxy;

import vazkii.botania.common.item.ModItems;

@Mixin(value = ModItems.class)
public class ModItemsMixin {
    @Inject(method = "init", at = @At(value = "RETURN"), cancellable = true, remap = false)
    private static void registerPatch(CallbackInfo ci){
        // The instance is discarded; only the effects of its constructor remain.
        new KillGaiaItem();
        // This must be assigned before NEI caches mana pool recipes, because
        // CachedManaPoolRecipeMixin reads it in the recipe constructor.
        CommonProxy.metaInfusion = new BlockMetaCatalyst();
        new GeneratorMana();
        CommonProxy.blockGeneratorEssence = new BlockGeneratorEssence();
        CommonProxy.manaSintezer = new BlockManaSintezer();
        CommonProxy.manaSintezerAdv = new BlockManaSintezerAdv();
        CommonProxy.asgard = new AsgardItem();
        CommonProxy.orichalcosingot = new ItemOrichalcos();
        CommonProxy.blockorichalcos = new BlockOrichalcos();
    }
}
