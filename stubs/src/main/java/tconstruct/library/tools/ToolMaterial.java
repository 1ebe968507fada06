// Stand-in for Tinkers' Construct's tconstruct.library.tools.ToolMaterial: the stats TConstructRegistry.addToolMaterial keeps.
package tconstruct.library.tools;

public class ToolMaterial {
    public final String name, style;
    public final int harvestLevel, durability, miningSpeed, attack, reinforced, primaryColor;
    public final float handleModifier, stonebound;

    public ToolMaterial(String name, int harvestLevel, int durability, int miningSpeed, int attack, float handleModifier, int reinforced,
                        float stonebound, String style, int primaryColor) {
        this.name = name;
        this.harvestLevel = harvestLevel;
        this.durability = durability;
        this.miningSpeed = miningSpeed;
        this.attack = attack;
        this.handleModifier = handleModifier;
        this.reinforced = reinforced;
        this.stonebound = stonebound;
        this.style = style;
        this.primaryColor = primaryColor;
    }
}
