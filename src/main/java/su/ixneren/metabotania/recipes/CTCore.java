/*
 * register() hands CTCore to TweakerPlugin under "metabotania", and constructing CTCore registers
 * CTMetaRecipeInfusion with MineTweakerAPI.
 */
package su.ixneren.metabotania.recipes;

import minetweaker.MineTweakerAPI;

import modtweaker2.utils.TweakerPlugin;

public class CTCore {
    public CTCore() {
        MineTweakerAPI.registerClass(CTMetaRecipeInfusion.class);
    }

    public static void register() {
        TweakerPlugin.register("metabotania", CTCore.class);
    }
}
