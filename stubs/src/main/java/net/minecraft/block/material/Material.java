// Stand-in for Minecraft 1.7.10's net.minecraft.block.material.Material: the materials callers use.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151573_f = new Material(true);
    public static final Material field_151592_s = new Material(true);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151578_c = new Material(true);

    private final boolean solid;

    /**
     * Solidity is a flag here; Minecraft's takes a map colour instead.
     */
    public Material(boolean solid) { this.solid = solid; }

    public boolean func_76220_a() { return solid; }
}
