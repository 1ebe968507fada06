/*
 * Variant of Avaritia's SubTileCheaty whose mana capacity and passive generation come from the
 * asgardandelionadv config values, read afresh on every call, and whose icon comes from the
 * Botania signature registered as asgardandelionadv.
 */
package su.ixneren.metabotania.blocks;

import fox.spiteful.avaritia.compat.botania.SubTileCheaty;

import net.minecraft.util.IIcon;

import su.ixneren.metabotania.MetaBotania;

import vazkii.botania.api.BotaniaAPI;

public class SubTileCheatyAdvance extends SubTileCheaty {

    public int getMaxMana() {
        return MetaBotania.config.getMana_pool_asgardandelionadv();
    }

    public int getValueForPassiveGeneration() {
        return MetaBotania.config.getMana_gen_asgardandelionadv();
    }

    public IIcon getIcon() {
        return BotaniaAPI.getSignatureForName("asgardandelionadv").getIconForStack(null);
    }
}
