/*
 * Contract for a recipe carrying a boolean meta flag with getter and setter.
 */
package su.ixneren.metabotania.blocks;

public interface IRecipeInfusion {


    public boolean isMeta();
    public void setMeta(boolean meta);
}
