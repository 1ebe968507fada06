// Stand-in for Minecraft 1.7.10's net.minecraft.potion.PotionEffect: a potion id with a duration in ticks.
package net.minecraft.potion;

public class PotionEffect {
    private final int id;
    private int duration;

    public PotionEffect(int id, int duration) { this.id = id; this.duration = duration; }

    public int func_76456_a() { return id; }

    /** Counts one tick down; false once it has run out. */
    public boolean func_76455_a(net.minecraft.entity.EntityLivingBase e) { return --duration > 0; }
}
