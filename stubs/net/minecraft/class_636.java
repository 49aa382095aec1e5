// Stand-in for the game's ClientPlayerInteractionManager: logs what it sends to the server; an axe hit lowers a raised shield.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_636 {
    public final List<String> sent = new ArrayList<>();

    public void method_2918(class_1657 player, class_1297 target) {
        sent.add("attack " + target + " with " + player.method_6047().method_7909());
        player.lastAttackedTicks = 0;
        if (target instanceof class_1309 living && player.method_6047().method_7909() instanceof class_1743) living.usingItem = false;
    }

    public void method_2919(class_1657 player, class_1268 hand) {
        sent.add("use " + player.method_6047().method_7909() + " at pitch " + player.method_36455());
    }
}
