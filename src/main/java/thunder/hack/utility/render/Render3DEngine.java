package thunder.hack.utility.render;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_4587;

public class Render3DEngine {
    public static float getTickDelta() {
        return class_310.method_1551().tickDelta;
    }

    private static class_243 middle(class_1309 target) {
        return target.method_19538().method_1031(0, target.method_18381(target.method_18376()) * 0.5, 0);
    }

    // A ring of points around the target's middle
    public static void drawTargetEsp(class_4587 stack, class_1309 target) {
        class_243 mid = middle(target);
        for (int i = 0; i < 32; i++)
            class_287.vertex(mid.field_1352 + Math.cos(i * Math.PI / 16) * 0.8, mid.field_1351, mid.field_1350 + Math.sin(i * Math.PI / 16) * 0.8);
    }

    // Ghosts circling the target at a speed set by factor, wobbling by shaking and amplitude
    public static void renderGhosts(int length, int factor, float shaking, float amplitude, class_1309 target) {
        class_243 mid = middle(target);
        double time = System.currentTimeMillis() / 1000.0;
        for (int i = 0; i < length; i++) {
            double angle = time * factor + i * 2 * Math.PI / length;
            double wobble = Math.sin(time * shaking + i) * amplitude / 10;
            class_287.vertex(mid.field_1352 + Math.cos(angle) * 0.8, mid.field_1351 + wobble, mid.field_1350 + Math.sin(angle) * 0.8);
        }
    }
}
