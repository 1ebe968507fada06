// Stand-in for Botania's vazkii.botania.api.lexicon.ILexiconable: a block that opens a lexicon entry.
package vazkii.botania.api.lexicon;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public interface ILexiconable {
    LexiconEntry getEntry(World world, int x, int y, int z, EntityPlayer player, ItemStack lexicon);
}
