// Stand-in for Orbit's event bus: calls the @EventHandler methods of subscribed objects that take the posted event.
package meteordevelopment.orbit;

import java.lang.reflect.Method;
import java.util.*;

public class EventBus {
    private final Set<Object> subscribers = new LinkedHashSet<>();

    public void subscribe(Object object) {
        subscribers.add(object);
    }

    public void unsubscribe(Object object) {
        subscribers.remove(object);
    }

    public void post(Object event) {
        for (Object object : List.copyOf(subscribers))
            for (Method m : object.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    try {
                        m.invoke(object, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
    }
}
