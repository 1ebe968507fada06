// Stand-in for FML's cpw.mods.fml.common.eventhandler.Event: base of every bus event, with cancelling.
package cpw.mods.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    /** True when this class or a superclass carries @Cancelable. */
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
            if (c.isAnnotationPresent(Cancelable.class)) return true;
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel an uncancelable event " + getClass().getName());
        canceled = cancel;
    }
}
