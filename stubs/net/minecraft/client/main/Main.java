// Stand-in for the game's launcher: builds a small world, enables MaceKillAura and runs about 3 s of ticks,
// calling the mod where the game does, and prints what the client sent to the server, tick by tick.
package net.minecraft.client.main;

import net.minecraft.*;
import thunder.hack.ThunderHack;
import thunder.hack.core.Managers;
import thunder.hack.core.manager.client.ModuleManager;
import thunder.hack.events.impl.EventSync;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        class_310 mc = class_310.method_1551();
        class_1657 player = new class_1657("Player");
        class_1799[] hotbar = player.inventory.hotbar;
        hotbar[0] = new class_1799(class_1802.SWORD, false);
        hotbar[1] = new class_1799(class_1802.MACE, true);
        hotbar[2] = new class_1799(class_1802.field_49098, false);
        hotbar[3] = new class_1799(class_1802.AXE, false);
        class_1657 guard = new class_1657("ShieldHolder");
        guard.offHand = new class_1799(class_1802.field_8255, false);
        guard.usingItem = true;
        guard.pos = new class_243(0, 0, 2.5);
        class_1309 zombie = new class_1309("Zombie");
        zombie.pos = new class_243(4, 0, 4);
        mc.field_1724 = player;
        mc.field_1687 = new class_638();
        mc.field_1687.entities.addAll(java.util.List.of(player, guard, zombie));
        mc.field_1761 = new class_636();
        ModuleManager.maceKillAura.setEnabled(true);

        for (int tick = 0, printed = 0; tick < 60; tick++) {
            for (class_1297 entity : mc.field_1687.method_18112()) entity.method_5773();
            Managers.MODULE.onUpdate();
            ThunderHack.EVENT_BUS.post(new EventSync());
            Managers.MODULE.onRender3D(new class_4587());
            if (tick % 20 == 0) Managers.SERVER.onWorldTimeUpdate();
            for (; printed < mc.field_1761.sent.size(); printed++) System.out.println("tick " + tick + ": " + mc.field_1761.sent.get(printed));
            Thread.sleep(50);
        }
    }
}
