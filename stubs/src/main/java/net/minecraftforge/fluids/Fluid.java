// Stand-in for Forge's net.minecraftforge.fluids.Fluid: a named fluid with its properties.
package net.minecraftforge.fluids;

public class Fluid {
    protected final String fluidName;
    protected String unlocalizedName;
    protected int luminosity = 0, density = 1000, temperature = 295, viscosity = 1000;

    public Fluid(String fluidName) {
        this.fluidName = fluidName.toLowerCase(java.util.Locale.ENGLISH);
        this.unlocalizedName = fluidName;
    }

    public String getName() { return fluidName; }

    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }

    public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }

    public Fluid setLuminosity(int v) { luminosity = v; return this; }

    public Fluid setDensity(int v) { density = v; return this; }

    public Fluid setTemperature(int v) { temperature = v; return this; }

    public Fluid setViscosity(int v) { viscosity = v; return this; }

    public int getLuminosity() { return luminosity; }

    public int getDensity() { return density; }

    public int getTemperature() { return temperature; }

    public int getViscosity() { return viscosity; }
}
