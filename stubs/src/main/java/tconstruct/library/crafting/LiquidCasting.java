// Stand-in for Tinkers' Construct's tconstruct.library.crafting.LiquidCasting: a casting table or basin keeping its recipes.
package tconstruct.library.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class LiquidCasting {
    private final List<CastingRecipe> casts = new ArrayList<>();

    public List<CastingRecipe> getCastingRecipes() {
        return casts;
    }

    public void addCastingRecipe(ItemStack output, FluidStack metal, int delay) {
        addCastingRecipe(output, metal, null, false, delay);
    }

    public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, int delay) {
        addCastingRecipe(output, metal, cast, false, delay);
    }

    public void addCastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, boolean consumeCast, int delay) {
        casts.add(new CastingRecipe(output, metal, cast, consumeCast, delay));
    }

    public static class CastingRecipe {
        public final ItemStack output, cast;
        public final FluidStack metal;
        public final boolean consumeCast;
        public final int coolTime;

        public CastingRecipe(ItemStack output, FluidStack metal, ItemStack cast, boolean consumeCast, int coolTime) {
            this.output = output;
            this.metal = metal;
            this.cast = cast;
            this.consumeCast = consumeCast;
            this.coolTime = coolTime;
        }
    }
}
