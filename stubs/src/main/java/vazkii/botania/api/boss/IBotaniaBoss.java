// Stand-in for Botania's vazkii.botania.api.boss.IBotaniaBoss: a marker for bosses with a boss bar.
package vazkii.botania.api.boss;

public interface IBotaniaBoss {
}
