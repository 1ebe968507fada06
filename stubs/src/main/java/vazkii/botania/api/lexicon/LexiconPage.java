// Stand-in for Botania's vazkii.botania.api.lexicon.LexiconPage: one page of a lexicon entry.
package vazkii.botania.api.lexicon;

public abstract class LexiconPage {
}
