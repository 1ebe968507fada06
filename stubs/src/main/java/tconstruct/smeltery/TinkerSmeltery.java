// Stand-in for Tinkers' Construct's tconstruct.smeltery.TinkerSmeltery: the metal cast item and molten-metal fluid registration.
package tconstruct.smeltery;

import net.minecraft.item.Item;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;

public class TinkerSmeltery {
    public static Item metalPattern = new Item();

    /** Registers a molten fluid under the name, or returns the one already registered; the texture only names the fluid block's icon (client drawing). */
    public static Fluid registerFluid(String name, String texture) {
        Fluid fluid = new Fluid(name);
        return FluidRegistry.registerFluid(fluid) ? fluid : FluidRegistry.getFluid(name);
    }
}
