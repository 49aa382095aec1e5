package thunder.hack;

import meteordevelopment.orbit.EventBus;

public class ThunderHack {
    public static final EventBus EVENT_BUS = new EventBus();
    // 1 at normal game speed
    public static float TICK_TIMER = 1f;
}
