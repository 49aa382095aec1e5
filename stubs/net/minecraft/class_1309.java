// Stand-in for the game's LivingEntity, carrying the ILivingEntity accessor that the mod loader weaves into it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import thunder.hack.injection.accesors.ILivingEntity;

public class class_1309 extends class_1297 implements ILivingEntity {
    public final Map<String, Double> attributes = new HashMap<>(Map.of(class_5134.field_23723, 4.0));
    public class_1799 mainHand = class_1799.EMPTY, offHand = class_1799.EMPTY;
    public boolean usingItem;
    public int lastAttackedTicks;

    public class_1309(String name) {
        super(name);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        lastAttackedTicks++;
    }

    @Override
    public int getLastAttackedTicks() {
        return lastAttackedTicks;
    }

    public boolean method_29504() {
        return !alive;
    }

    public boolean method_6057(class_1297 other) {
        return !other.behindWall;
    }

    public void method_6043() {
        velocity = new class_243(velocity.field_1352, 0.42, velocity.field_1350);
        groundY = pos.field_1351;
        onGround = false;
    }

    public boolean method_6115() {
        return usingItem;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public double method_45325(String attribute) {
        return attributes.get(attribute);
    }

    public void method_6104(class_1268 hand) {
    }
}
