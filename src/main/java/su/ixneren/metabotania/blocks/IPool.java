/*
 * Contract for an object holding an int meta value and a catalyst flag.
 */
package su.ixneren.metabotania.blocks;

public interface IPool {

    public void setMeta(int val);
    public int getMeta();
    public boolean isMetaCatalyst();

}
