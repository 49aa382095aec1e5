// Stand-in for the game's Entity: a scene sets its fields; its tick keeps last tick's look and lets a jump fall back.
package net.minecraft;

public class class_1297 {
    public final String name;
    public class_243 pos = new class_243(0, 0, 0), velocity = pos;
    public float yaw, pitch, field_5982, field_6004, eyeHeight = 1.62f;
    public double groundY;
    public boolean onGround = true, alive = true, invisible, named, behindWall;

    public class_1297(String name) {
        this.name = name;
    }

    public void method_5773() {
        field_5982 = yaw;
        field_6004 = pitch;
        if (onGround) return;
        pos = pos.method_1031(0, velocity.field_1351, 0);
        velocity = velocity.method_1031(0, -0.08, 0);
        if (pos.field_1351 <= groundY) {
            pos = new class_243(pos.field_1352, groundY, pos.field_1350);
            velocity = new class_243(0, 0, 0);
            onGround = true;
        }
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_243 method_18798() {
        return velocity;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public float method_5739(class_1297 other) {
        return (float) Math.sqrt(Math.pow(pos.field_1352 - other.pos.field_1352, 2) + Math.pow(pos.field_1351 - other.pos.field_1351, 2) + Math.pow(pos.field_1350 - other.pos.field_1350, 2));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public boolean method_24828() {
        return onGround;
    }

    public boolean method_5805() {
        return alive;
    }

    public boolean method_5767() {
        return invisible;
    }

    public boolean method_16914() {
        return named;
    }

    public class_4050 method_18376() {
        return class_4050.STANDING;
    }

    public float method_18381(class_4050 pose) {
        return eyeHeight;
    }

    @Override
    public String toString() {
        return name;
    }
}
