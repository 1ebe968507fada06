/*
 * Lets a receiver take mana as a double and report its current amount, for totals too large for an
 * int.
 */
package su.ixneren.metabotania.common.interfaces;

public interface IDoubleManaReceiver {
  public void receiveMana(double mana);

  public double getCurrentlyMana();
}
