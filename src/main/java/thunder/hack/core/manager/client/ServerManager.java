package thunder.hack.core.manager.client;

public class ServerManager {
    private long lastTimeUpdate = -1;
    private float tps = 20f;

    // The server sends its world time once every 20 of its ticks
    public void onWorldTimeUpdate() {
        long now = System.currentTimeMillis();
        if (lastTimeUpdate != -1) tps = Math.min(20f, 20000f / (now - lastTimeUpdate));
        lastTimeUpdate = now;
    }

    // How many client ticks pass for one server tick
    public float getTPSFactor() {
        return 20f / tps;
    }
}
