// Stand-in for Botania's vazkii.botania.api.lexicon.LexiconEntry: a named lexicon entry and its pages.
package vazkii.botania.api.lexicon;

import java.util.ArrayList;
import java.util.List;

public class LexiconEntry {
    public final String unlocalizedName;
    public List<LexiconPage> pages = new ArrayList<>();

    public LexiconEntry(String unlocalizedName) {
        this.unlocalizedName = unlocalizedName;
    }
}
