// Stand-in for MineTweaker's minetweaker.IUndoableAction: a script action that MineTweakerAPI.apply runs.
package minetweaker;

public interface IUndoableAction {
    void apply();

    String describe();

    Object getOverrideKey();
}
