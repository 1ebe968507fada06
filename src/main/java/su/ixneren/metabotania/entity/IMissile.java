/*
 * Contract for a missile that can be switched to absolute damage.
 */
package su.ixneren.metabotania.entity;

public interface IMissile {
    void setAbsoluteDamage();
}
