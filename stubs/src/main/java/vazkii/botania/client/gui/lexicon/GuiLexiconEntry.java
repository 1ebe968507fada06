// Stand-in for Botania's vazkii.botania.client.gui.lexicon.GuiLexiconEntry: the lexicon screen showing one page of an entry (drawing left out).
package vazkii.botania.client.gui.lexicon;

import net.minecraft.client.gui.GuiScreen;
import vazkii.botania.api.lexicon.LexiconEntry;

public class GuiLexiconEntry extends GuiScreen {
    public LexiconEntry entry;
    public int page = 0;
    public int left, top, guiWidth = 146, guiHeight = 180;

    public GuiLexiconEntry(LexiconEntry entry) {
        this.entry = entry;
    }
}
