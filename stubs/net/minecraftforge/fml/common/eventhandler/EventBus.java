// Plain stand-in of Forge (the host), see README: calls the @SubscribeEvent methods of registered handlers.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object> handlers = new ArrayList<>();

    public void register(Object handler) {
        handlers.add(handler);
    }

    public void clear() {
        handlers.clear();
    }

    /**
     * Always false here, while Forge returns whether a cancelable event was canceled; handler
     * priority is also ignored.
     */
    public boolean post(Event event) {
        for (Object handler : new ArrayList<>(handlers)) {
            for (Method method : handler.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(handler, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        throw new RuntimeException("Exception in event handler " + method, e.getCause() == null ? e : e.getCause());
                    }
                }
            }
        }
        return false;
    }
}
