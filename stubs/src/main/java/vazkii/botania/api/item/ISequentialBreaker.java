// Stand-in for Botania's vazkii.botania.api.item.ISequentialBreaker: a marker for tools that break blocks in sequence.
package vazkii.botania.api.item;

public interface ISequentialBreaker {
}
