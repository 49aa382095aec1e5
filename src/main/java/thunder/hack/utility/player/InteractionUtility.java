package thunder.hack.utility.player;

import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import thunder.hack.core.Managers;

public class InteractionUtility {
    // The point's yaw lies within fov/2 of the player's
    public static boolean isVecInFOV(class_243 vec, int fov) {
        float yaw = Managers.PLAYER.calcAngle(vec)[0];
        return Math.abs(class_3532.method_15393(yaw - class_310.method_1551().field_1724.method_36454())) <= fov / 2f;
    }
}
