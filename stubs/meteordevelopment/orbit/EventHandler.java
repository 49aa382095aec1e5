// Stand-in for Orbit's @EventHandler (the event bus library, not served by Maven Central).
package meteordevelopment.orbit;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
}
