// Stand-in for FML's cpw.mods.fml.relauncher.Side: the two sides a mod can run on.
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT, SERVER;

    public boolean isClient() { return this == CLIENT; }
}
