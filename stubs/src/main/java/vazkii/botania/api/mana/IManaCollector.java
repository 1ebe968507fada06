// Stand-in for Botania's vazkii.botania.api.mana.IManaCollector: a receiver (a spreader) that generating flowers bind to and fill.
package vazkii.botania.api.mana;

public interface IManaCollector extends IManaReceiver {
    int getMaxMana();
}
