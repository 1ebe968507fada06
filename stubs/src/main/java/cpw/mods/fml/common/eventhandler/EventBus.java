// Stand-in for FML's cpw.mods.fml.common.eventhandler.EventBus: handlers found by @SubscribeEvent and their event type.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class EventBus {
    private static final class Handler {
        final Object target; final Method method; final Class<?> type; final SubscribeEvent sub;

        Handler(Object target, Method method, SubscribeEvent sub) {
            this.target = target; this.method = method; this.sub = sub; this.type = method.getParameterTypes()[0];
        }
    }

    private final List<Handler> handlers = new ArrayList<>();

    /** Adds every public @SubscribeEvent method of the object taking one Event; an object is registered once. */
    public synchronized void register(Object target) {
        for (Handler h : handlers) if (h.target == target) return;
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null) continue;
            if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            m.setAccessible(true);
            handlers.add(new Handler(target, m, sub));
        }
        // Stable sort keeps registration order within one priority.
        handlers.sort(Comparator.comparing(h -> h.sub.priority()));
    }

    public synchronized void unregister(Object target) {
        handlers.removeIf(h -> h.target == target);
    }

    /** Calls each handler whose type takes this event, by priority; returns true when a cancelable event ended cancelled. */
    public boolean post(Event event) {
        List<Handler> list;
        synchronized (this) { list = new ArrayList<>(handlers); }
        for (Handler h : list) {
            if (!h.type.isInstance(event)) continue;
            if (event.isCanceled() && !h.sub.receiveCanceled()) continue;
            try {
                h.method.invoke(h.target, event);
            } catch (InvocationTargetException e) {
                Throwable c = e.getCause();
                if (c instanceof RuntimeException) throw (RuntimeException) c;
                if (c instanceof Error) throw (Error) c;
                throw new RuntimeException(c);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
