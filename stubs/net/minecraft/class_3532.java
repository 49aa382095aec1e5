// Stand-in for the game's MathHelper.
package net.minecraft;

public class class_3532 {
    public static float method_15393(float degrees) {
        float d = degrees % 360f;
        return d >= 180f ? d - 360f : d < -180f ? d + 360f : d;
    }

    public static float method_15363(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }
}
