// Stand-in for Botania's vazkii.botania.api.mana.IManaPool: a mana pool.
package vazkii.botania.api.mana;

public interface IManaPool extends IManaReceiver {
    /** Whether the pool gives mana to items in it (true) or takes it from them (false). */
    boolean isOutputtingPower();
}
