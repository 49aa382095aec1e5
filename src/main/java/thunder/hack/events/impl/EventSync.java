package thunder.hack.events.impl;

// Posted before the client sends its movement
public class EventSync {
}
