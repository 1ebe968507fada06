// Stand-in for Botania's vazkii.botania.api.mana.IManaReceiver: a tile that holds and takes mana.
package vazkii.botania.api.mana;

public interface IManaReceiver {
    int getCurrentMana();

    boolean isFull();

    void recieveMana(int mana);

    boolean canRecieveManaFromBursts();
}
