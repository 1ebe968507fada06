// Stand-in for MineTweaker's minetweaker.OneWayAction: an action that cannot be undone.
package minetweaker;

public abstract class OneWayAction implements IUndoableAction {
}
