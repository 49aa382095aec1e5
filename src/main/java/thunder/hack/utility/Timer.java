package thunder.hack.utility;

public class Timer {
    private long time;

    public void reset() {
        time = System.currentTimeMillis();
    }

    public boolean passedMs(long ms) {
        return System.currentTimeMillis() - time >= ms;
    }
}
