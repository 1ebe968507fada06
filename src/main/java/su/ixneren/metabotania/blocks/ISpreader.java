/*
 * Contract for an object holding an int meta value with getter and setter.
 */
package su.ixneren.metabotania.blocks;

public interface ISpreader {

    public void setMeta(int val);
    public int getMeta();
}
