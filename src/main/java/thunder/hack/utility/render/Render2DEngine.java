package thunder.hack.utility.render;

public class Render2DEngine {
    public static double interpolate(double prev, double now, double delta) {
        return prev + (now - prev) * delta;
    }
}
