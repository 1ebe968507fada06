// Stand-in for FML's cpw.mods.fml.common.ModContainer: a loaded mod's id, name and object (null for ids that only count as present).
package cpw.mods.fml.common;

public class ModContainer {
    private final String modId, name;
    private final Object mod;

    public ModContainer(String modId, String name, Object mod) {
        this.modId = modId;
        this.name = name;
        this.mod = mod;
    }

    public String getModId() { return modId; }

    public String getName() { return name; }

    public Object getMod() { return mod; }

    @Override
    public String toString() { return modId; }
}
