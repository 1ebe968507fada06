/*
 * Contract for an entity that stores and reports an integer hardness level.
 */
package su.ixneren.metabotania.entity;

public interface IHardEntity {
    void setHard(int hard);

    int getHard();
}
