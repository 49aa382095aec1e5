package thunder.hack.core.manager.client;

import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3532;

public class PlayerManager {
    // {yaw, pitch} from the player's eyes to the point: yaw 0 faces +z, positive pitch looks down
    public float[] calcAngle(class_243 to) {
        class_1657 player = class_310.method_1551().field_1724;
        class_243 eyes = player.method_19538().method_1031(0, player.method_18381(player.method_18376()), 0);
        double dx = to.field_1352 - eyes.field_1352, dy = to.field_1351 - eyes.field_1351, dz = to.field_1350 - eyes.field_1350;
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90f;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.hypot(dx, dz)));
        return new float[]{class_3532.method_15393(yaw), pitch};
    }
}
