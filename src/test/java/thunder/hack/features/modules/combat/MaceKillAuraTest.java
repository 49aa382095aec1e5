package thunder.hack.features.modules.combat;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import thunder.hack.ThunderHack;
import thunder.hack.core.Managers;
import thunder.hack.core.manager.client.ModuleManager;
import thunder.hack.events.impl.EventSync;

class MaceKillAuraTest {
    final class_310 mc = class_310.method_1551();
    final class_1657 me = new class_1657("Me");
    MaceKillAura aura;
    List<String> sent;

    @BeforeEach
    void world() throws Exception {
        ModuleManager.maceKillAura.setEnabled(false);
        aura = ModuleManager.maceKillAura = new MaceKillAura();
        me.inventory.hotbar[1] = new class_1799(class_1802.MACE, true);
        me.inventory.hotbar[2] = new class_1799(class_1802.field_49098, false);
        me.inventory.hotbar[3] = new class_1799(class_1802.AXE, false);
        mc.field_1724 = me;
        mc.field_1687 = new class_638();
        mc.field_1761 = new class_636();
        mc.tickDelta = 1f;
        sent = mc.field_1761.sent;
        class_287.drawn.clear();
        Managers.SERVER.onWorldTimeUpdate();
        Managers.SERVER.onWorldTimeUpdate();
        set("UseWindCharge", false);
        set("JumpOnApproach", false);
        set("VisibleSwapHoldMs", 0);
        set("SmoothAim", false);
    }

    void set(String name, Object value) throws Exception {
        aura.getSetting(name).setValue(value);
    }

    <T extends class_1309> T add(T entity, double x, double z) {
        entity.pos = new class_243(x, 0, z);
        mc.field_1687.entities.add(entity);
        return entity;
    }

    void tick() {
        Managers.MODULE.onUpdate();
        ThunderHack.EVENT_BUS.post(new EventSync());
        Managers.MODULE.onRender3D(new class_4587());
    }

    boolean hits(class_1309 entity) {
        sent.clear();
        me.lastAttackedTicks = 100;
        tick();
        return sent.contains("attack " + entity + " with minecraft:mace");
    }

    @Test
    void targetChoiceTakesNearestAndSkipsFilteredOnes() throws Exception {
        set("LockTarget", false);
        aura.setEnabled(true);
        class_1309 far = add(new class_1309("Far"), 10, 0);
        tick();
        assertEquals(0, me.yaw, 0.01);
        far.pos = new class_243(9, 0, 0);
        tick();
        assertEquals(-90, me.yaw, 0.01);
        class_1309 mob = add(new class_1309("Mob"), 0, 3);
        class_1657 p = add(new class_1657("P"), 0, 2);
        assertTrue(hits(p));
        set("Players", false);
        assertTrue(hits(mob));
        class_1429 cow = add(new class_1429("Cow"), 0, -3);
        set("Mobs", false);
        assertTrue(hits(cow));
        set("Animals", false);
        assertFalse(hits(cow));
        set("Players", true);
        p.creative = true;
        assertFalse(hits(p));
        p.creative = false;
        p.invisible = true;
        set("IgnoreInvisible", true);
        assertFalse(hits(p));
        p.invisible = false;
        p.named = true;
        set("IgnoreNamed", true);
        assertFalse(hits(p));
        p.named = false;
        p.behindWall = true;
        assertFalse(hits(p));
        p.behindWall = false;
        set("FOV", 90);
        me.yaw = 180;
        assertFalse(hits(p));
        me.yaw = 0;
        assertTrue(hits(p));
        Managers.FRIEND.addFriend("P");
        assertFalse(hits(p));
    }

    @Test
    void lockedTargetIsKeptUntilTooFarOrDead() throws Exception {
        set("LockDistance", 5f);
        aura.setEnabled(true);
        class_1309 a = add(new class_1309("A"), 0, 3);
        tick();
        class_1309 b = add(new class_1309("B"), 2, 0);
        tick();
        assertEquals(0, me.yaw, 0.01);
        a.pos = new class_243(0, 0, 6);
        tick();
        assertEquals(-90, me.yaw, 0.01);
        a.pos = new class_243(0, 0, 1);
        b.alive = false;
        tick();
        assertEquals(0, me.yaw, 0.01);
    }

    @Test
    void aimStepsSmoothlyOrPointsAtTheMiddleWhileEnabled() throws Exception {
        set("SmoothAim", true);
        set("YawStep", 10);
        aura.setEnabled(true);
        add(new class_1309("M"), 3, 0);
        Managers.MODULE.onUpdate();
        assertEquals(-10, me.yaw, 0.01);
        set("SmoothAim", false);
        me.yaw = 50;
        ThunderHack.EVENT_BUS.post(new EventSync());
        assertEquals(-90, me.yaw, 0.01);
        assertEquals(Math.toDegrees(Math.atan2(0.81, 3)), me.pitch, 0.01);
        aura.setEnabled(false);
        me.yaw = 50;
        ThunderHack.EVENT_BUS.post(new EventSync());
        assertEquals(50, me.yaw);
    }

    @Test
    void attackWaitsForCooldownAndLagThenHitsWithTheMace() throws Exception {
        aura.setEnabled(true);
        add(new class_1309("M"), 0, 2);
        tick();
        assertTrue(sent.isEmpty());
        me.lastAttackedTicks = 5;
        tick();
        assertEquals(List.of("attack M with minecraft:mace"), sent);
        assertEquals(0, me.inventory.field_7545);
        Thread.sleep(1500);
        Managers.SERVER.onWorldTimeUpdate();
        me.lastAttackedTicks = 5;
        tick();
        assertEquals(1, sent.size());
        set("TPSSync", false);
        tick();
        assertEquals(2, sent.size());
    }

    @Test
    void fallingWithEnchantedMaceHitsEarly() {
        aura.setEnabled(true);
        add(new class_1309("M"), 0, 1);
        me.inventory.field_7545 = 1;
        me.pos = new class_243(0, 3, 0);
        me.velocity = new class_243(0, -0.5, 0);
        tick();
        assertEquals(List.of("attack M with minecraft:mace"), sent);
    }

    @Test
    void windChargeIsUsedLookingDownThenSlotComesBack() throws Exception {
        set("UseWindCharge", true);
        set("WindChargeCooldownMs", 0);
        set("VisibleSwapHoldMs", 500);
        aura.setEnabled(true);
        add(new class_1309("M"), 0, 8);
        tick();
        assertEquals(List.of("use minecraft:wind_charge at pitch 90.0"), sent);
        assertEquals(2, me.inventory.field_7545);
        set("WindChargeCooldownMs", 2000);
        set("VisibleSwapHoldMs", 0);
        tick();
        assertEquals(0, me.inventory.field_7545);
    }

    @Test
    void jumpsOnlyWithinReach() throws Exception {
        set("JumpOnApproach", true);
        aura.setEnabled(true);
        class_1309 m = add(new class_1309("M"), 0, 6);
        tick();
        assertTrue(me.onGround);
        m.pos = new class_243(0, 0, 3);
        tick();
        assertFalse(me.onGround);
    }

    @Test
    void raisedShieldIsHitWithTheAxeThenTheMaceAfterTheDelay() throws Exception {
        set("ShieldFollowDelayMs", 200);
        aura.setEnabled(true);
        class_1657 s = add(new class_1657("S"), 0, 2);
        s.offHand = new class_1799(class_1802.field_8255, false);
        assertTrue(hits(s));
        s.usingItem = true;
        sent.clear();
        tick();
        tick();
        assertEquals(List.of("attack S with minecraft:diamond_axe"), sent);
        set("ShieldFollowDelayMs", 0);
        tick();
        assertEquals("attack S with minecraft:mace", sent.get(1));
    }

    @Test
    void espDrawsRingOrGhostsOrNothing() throws Exception {
        aura.setEnabled(true);
        add(new class_1309("M"), 0, 8);
        tick();
        assertTrue(class_287.drawn.isEmpty());
        set("ESP", MaceKillAura.ESP.ThunderHack);
        tick();
        assertFalse(class_287.drawn.isEmpty());
        for (class_243 v : class_287.drawn) assertEquals(0.8, Math.hypot(v.field_1352, v.field_1350 - 8), 0.01);
        class_287.drawn.clear();
        set("ESP", MaceKillAura.ESP.ThunderHackV2);
        set("ESPLength", 5);
        tick();
        assertEquals(5, class_287.drawn.size());
    }

    @Test
    void clientLookInterpolatesByTickDeltaOnlyWithATarget() {
        mc.tickDelta = 0.5f;
        aura.setEnabled(true);
        class_1309 m = add(new class_1309("M"), 3, 0);
        tick();
        assertEquals(-45, me.yaw, 0.01);
        m.alive = false;
        me.yaw = 30;
        tick();
        assertEquals(30, me.yaw);
    }
}
