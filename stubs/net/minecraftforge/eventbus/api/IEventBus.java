// Stand-in of Forge 47 (not Forge itself): only what the devtools mod and the stand-in host use.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;

/** A class here, where Forge has an interface and its own bus behind it. */
public class IEventBus {
    /** A set, so registering a class twice adds its listeners once, as in Forge. */
    private final Set<Method> listeners = new LinkedHashSet<>();

    /** Takes a class and listens with its static @SubscribeEvent methods. */
    public void register(Object target) {
        for (Method method : ((Class<?>) target).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                listeners.add(method);
            }
        }
    }

    /** Calls each listener whose parameter takes this event; true when the event ends canceled. */
    public boolean post(Event event) {
        for (Method listener : listeners) {
            if (!listener.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.invoke(null, event);
            } catch (InvocationTargetException e) {
                throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
