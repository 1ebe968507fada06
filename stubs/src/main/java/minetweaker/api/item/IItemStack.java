// Stand-in for MineTweaker's minetweaker.api.item.IItemStack: a script item stack wrapping Minecraft's ItemStack (getInternal).
package minetweaker.api.item;

public interface IItemStack {
    Object getInternal();

    int getAmount();

    int getDamage();
}
