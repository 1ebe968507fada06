// Stand-in for Tinkers' Construct's tconstruct.library.crafting.Smeltery: the melting recipes, kept readable.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class Smeltery {
    public static final List<Melting> meltings = new ArrayList<>();

    /**
     * Appends every call, keeping repeats; Tinkers' keys meltings by item and damage, so a repeat
     * replaces the first.
     */
    public static void addMelting(ItemStack input, Block renderBlock, int metadata, int temperature, FluidStack liquid) {
        meltings.add(new Melting(input, renderBlock, metadata, temperature, liquid));
    }

    public static class Melting {
        public final ItemStack input;
        public final Block renderBlock;
        public final int metadata, temperature;
        public final FluidStack result;

        Melting(ItemStack input, Block renderBlock, int metadata, int temperature, FluidStack result) {
            this.input = input;
            this.renderBlock = renderBlock;
            this.metadata = metadata;
            this.temperature = temperature;
            this.result = result;
        }
    }
}
