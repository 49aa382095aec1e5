package thunder.hack.features.modules.combat;

import meteordevelopment.orbit.EventHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_243;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_5134;

import thunder.hack.ThunderHack;
import thunder.hack.core.Managers;
import thunder.hack.core.manager.client.ModuleManager;
import thunder.hack.events.impl.EventSync;
import thunder.hack.features.modules.Module;
import thunder.hack.injection.accesors.ILivingEntity;
import thunder.hack.setting.Setting;
import thunder.hack.utility.Timer;
import thunder.hack.utility.player.InteractionUtility;
import thunder.hack.utility.player.InventoryUtility;
import thunder.hack.utility.player.SearchInvResult;
import thunder.hack.utility.render.Render2DEngine;
import thunder.hack.utility.render.Render3DEngine;

public class MaceKillAura extends Module {
    private final Setting<Float> range = new Setting<>("Range", 3.5f, 1f, 6f);
    private final Setting<Float> cooldown = new Setting<>("Cooldown", 0.90f, 0.5f, 1.0f);
    private final Setting<Float> attackBaseTime = new Setting<>("AttackBaseTime", 0.5f, 0f, 2f);
    private final Setting<Boolean> tpsSync = new Setting<>("TPSSync", true);

    // Targets
    private final Setting<Boolean> players = new Setting<>("Players", true);
    private final Setting<Boolean> mobs = new Setting<>("Mobs", true);
    private final Setting<Boolean> animals = new Setting<>("Animals", true);

    // Mace logic
    private final Setting<Boolean> forceMace = new Setting<>("ForceMace", true); // switches to mace when attacking
    private final Setting<Boolean> useWindCharge = new Setting<>("UseWindCharge", true);
    private final Setting<Boolean> jumpOnApproach = new Setting<>("JumpOnApproach", true);
    private final Setting<Boolean> shieldBreaker = new Setting<>("ShieldBreaker", true);
    private final Setting<Integer> windChargeCooldownMs = new Setting<>("WindChargeCooldownMs", 600, 100, 2000, v -> useWindCharge.getValue());
    private final Setting<Integer> windChargeJumpDelayMs = new Setting<>("WindChargeJumpDelayMs", 50, 0, 200, v -> useWindCharge.getValue());
    private final Setting<Integer> visibleSwapHoldMs = new Setting<>("VisibleSwapHoldMs", 100, 0, 500);
    private final Setting<Boolean> airAimDampen = new Setting<>("AirAimDampen", true);

    // Smooth aim controls
    private final Setting<Boolean> smoothAim = new Setting<>("SmoothAim", true);
    private final Setting<Integer> yawStep = new Setting<>("YawStep", 180, 10, 360, v -> smoothAim.getValue());
    private final Setting<Integer> pitchStep = new Setting<>("PitchStep", 90, 5, 180, v -> smoothAim.getValue());
    private final Setting<Boolean> stabilizePitch = new Setting<>("StabilizePitch", true, v -> smoothAim.getValue());
    private final Setting<Float> stabilizeFactor = new Setting<>("StabilizeFactor", 0.5f, 0.1f, 1f, v -> smoothAim.getValue() && stabilizePitch.getValue());

    // Targeting filters
    private final Setting<Integer> fov = new Setting<>("FOV", 360, 1, 360);
    private final Setting<Boolean> ignoreInvisible = new Setting<>("IgnoreInvisible", false);
    private final Setting<Boolean> ignoreCreative = new Setting<>("IgnoreCreative", true);
    private final Setting<Boolean> ignoreNamed = new Setting<>("IgnoreNamed", false);
    private final Setting<Boolean> ignoreFriends = new Setting<>("IgnoreFriends", true);

    private final Setting<Float> wallRange = new Setting<>("WallRange", 0f, 0f, 6f);

    private final Setting<Boolean> clientLook = new Setting<>("ClientLook", true);

    // Targeting / lock
    private final Setting<Boolean> lockTarget = new Setting<>("LockTarget", true);
    private final Setting<Float> lockDistance = new Setting<>("LockDistance", 30f, 5f, 100f, v -> lockTarget.getValue());

    private class_1309 target;
    private class_1309 lockedTarget;
    private final Timer attackTimer = new Timer();

    // Wind charge logic state
    private final Timer phaseTimer = new Timer();
    private final Timer windChargeCooldownTimer = new Timer();
    private boolean windChargeQueued = false;
    private final Timer windChargeQueueTimer = new Timer();

    public MaceKillAura() {
        super("MaceKillAura", Category.COMBAT);
    }

    private final Setting<Boolean> switchBack = new Setting<>("SwitchBack", true);
    private int prevMaceSlot = -1;
    private boolean maceSwapHolding = false;
    private final Timer maceSwapHoldTimer = new Timer();
    private boolean holdingWindCharge = false;
    private final Timer windChargeHoldTimer = new Timer();

    private final Setting<Integer> shieldFollowDelayMs = new Setting<>("ShieldFollowDelayMs", 0, 0, 200, v -> shieldBreaker.getValue());
    private boolean scheduleMaceAfterBreak = false;
    private final Timer shieldFollowTimer = new Timer();

    @Override
    public void onEnable() {
        target = null;
        lockedTarget = null;
        attackTimer.reset();
        smoothYaw = mc.field_1724 != null ? mc.field_1724.method_36454() : 0f;
        smoothPitch = mc.field_1724 != null ? mc.field_1724.method_36455() : 0f;
        windChargeQueued = false;
        windChargeCooldownTimer.reset();
    }

    @Override
    public void onUpdate() {
        if (fullNullCheck()) return;

        acquireTarget();
        if (target != null) {
            aimUpdate(target);
        }

        // Wind Charge cooldown gating
        if (useWindCharge.getValue() && lockedTarget != null) {
            if (windChargeCooldownTimer.passedMs(windChargeCooldownMs.getValue()) && mc.field_1724.method_24828()) {
                tryUseWindCharge();
                windChargeCooldownTimer.reset();
            }
        }

        if (target == null) return;

        double dist = mc.field_1724.method_5739(target);

        // Jump when approaching target
        if (jumpOnApproach.getValue() && mc.field_1724.method_24828() && dist <= Math.max(1.5, range.getValue() + 0.5)) {
            mc.field_1724.method_6043();
        }

        // Shield follow-up mace after delay (shield breaker chain)
        if (scheduleMaceAfterBreak && shieldFollowTimer.passedMs(shieldFollowDelayMs.getValue())) {
            if (forceMace.getValue()) ensureMaceSelected();
            mc.field_1761.method_2918(mc.field_1724, target);
            mc.field_1724.method_6104(class_1268.field_5808);
            scheduleMaceAfterBreak = false;
            // Optionally return to previous slot after action
            if (switchBack.getValue() && prevMaceSlot != -1) {
                InventoryUtility.switchTo(prevMaceSlot, true);
                prevMaceSlot = -1;
            }
            return;
        }

        // If we are visually holding the mace, wait a bit before attacking/using to avoid instant snap-back
        if (maceSwapHolding && !maceSwapHoldTimer.passedMs(visibleSwapHoldMs.getValue())) {
            return;
        } else if (maceSwapHolding) {
            maceSwapHolding = false;
        }

        // Attack logic: smash that mace when ready
        if (dist <= range.getValue()) {
            if (shieldBreaker.getValue() && tryShieldBreak()) {
                // the axe hit sets the follow-up flags; the mace hit follows once the delay passes
            }
            if (attackReady()) {
                if (forceMace.getValue()) {
                    ensureMaceSelected();
                }
                mc.field_1761.method_2918(mc.field_1724, target);
                mc.field_1724.method_6104(class_1268.field_5808);
                attackTimer.reset();
                // Restore previous slot after action
                if (switchBack.getValue() && prevMaceSlot != -1) {
                    InventoryUtility.switchTo(prevMaceSlot, true);
                    prevMaceSlot = -1;
                }
                if (useWindCharge.getValue()) {
                    tryUseWindCharge();
                }
            }
        }
        // While holding wind charge visually, return after small delay
        if (holdingWindCharge && windChargeHoldTimer.passedMs(visibleSwapHoldMs.getValue())) {
            InventoryUtility.returnSlot();
            holdingWindCharge = false;
        }
    }

    @EventHandler
    public void onSync(EventSync e) {
        if (target != null) aimUpdate(target);
    }

    private void acquireTarget() {
        if (lockTarget.getValue() && lockedTarget != null) {
            if (!lockedTarget.method_5805() || mc.field_1724.method_5739(lockedTarget) > lockDistance.getValue()) {
                lockedTarget = null;
            } else {
                target = lockedTarget;
                return;
            }
        }

        double best = Double.MAX_VALUE;
        class_1309 bestEnt = null;
        for (class_1297 ent : mc.field_1687.method_18112()) {
            if (!(ent instanceof class_1309 living)) continue;
            if (living.method_29504() || !living.method_5805() || living == mc.field_1724) continue;
            if (living instanceof class_1657 && !players.getValue()) continue;
            if (!(living instanceof class_1657) && !(living instanceof class_1429 ? animals.getValue() : mobs.getValue())) continue;
            if (living instanceof class_1657 creativePlayer) {
                if (ignoreCreative.getValue() && creativePlayer.method_7337()) continue;
            }
            if (living.method_5767() && ignoreInvisible.getValue()) continue;
            if (living.method_16914() && ignoreNamed.getValue()) continue;
            if (living instanceof class_1657 friendPlayer) {
                if (ignoreFriends.getValue() && Managers.FRIEND.isFriend(friendPlayer)) continue;
            }
            if (!InteractionUtility.isVecInFOV(living.method_19538(), fov.getValue())) continue;
            if (!mc.field_1724.method_6057(living) && mc.field_1724.method_5739(living) > wallRange.getValue()) continue;
            double d = mc.field_1724.method_5739(living);
            if (d <= range.getValue() + 6 && d < best) {
                best = d;
                bestEnt = living;
            }
        }
        target = bestEnt;
        if (lockTarget.getValue() && target != null) {
            lockedTarget = target;
        }
    }

    // ===== SMOOTH AIM =====
    private float smoothYaw;
    private float smoothPitch;

    private void aimUpdate(class_1309 entity) {
        class_243 pos = entity.method_19538().method_1031(0.0, entity.method_18381(entity.method_18376()) * 0.5, 0.0);
        float[] angles = Managers.PLAYER.calcAngle(pos);
        if (!smoothAim.getValue()) {
            smoothYaw = angles[0];
            smoothPitch = angles[1];
        } else {
            float targetYaw = angles[0];
            float targetPitch = angles[1];
            float dyaw = class_3532.method_15393(targetYaw - smoothYaw);
            float dpitch = targetPitch - smoothPitch;
            float maxYaw = yawStep.getValue();
            float maxPitch = pitchStep.getValue();
            // Air-aim dampening when moving vertically
            double vy = Math.abs(mc.field_1724.method_18798().field_1351);
            if (airAimDampen.getValue() && vy > 0.05) {
                float scale = (float) Math.max(0.25, 1.0 / (1.0 + vy * 8.0));
                maxYaw *= scale;
                maxPitch *= Math.max(scale, 0.5f);
            }
            if (stabilizePitch.getValue() && Math.abs(mc.field_1724.method_18798().field_1351) > 0.05f) {
                dpitch *= stabilizeFactor.getValue();
            }
            smoothYaw += class_3532.method_15363(dyaw, -maxYaw, maxYaw);
            smoothPitch = class_3532.method_15363(smoothPitch + class_3532.method_15363(dpitch, -maxPitch, maxPitch), -90f, 90f);
        }

        mc.field_1724.method_36456(smoothYaw);
        mc.field_1724.method_36457(smoothPitch);
    }

    // ===== Attack readiness =====
    private boolean attackReady() {
        if (getAttackCooldown() >= cooldown.getValue()) return true;
        // Allow early hit when falling from height with an enchanted mace in hand (smash logic)
        if (target != null && mc.field_1724 != null) {
            double dy = mc.field_1724.method_23318() - target.method_23318();
            if (dy >= 3.0 && mc.field_1724.method_18798().field_1351 < 0 && isMaceInHand() && getWindLikeEnchantLevel() > 0) {
                return true;
            }
        }
        return false;
    }

    private float getAttackCooldownProgressPerTick() {
        try {
            double attackSpeed = mc.field_1724.method_45325(class_5134.field_23723);
            boolean sync = tpsSync.getValue() || ModuleManager.tpsSync.isEnabled();
            float tpsFactor = sync ? Managers.SERVER.getTPSFactor() : 1f;
            return (float) (1.0 / attackSpeed * (20.0 * ThunderHack.TICK_TIMER * tpsFactor));
        } catch (Throwable ignored) {
        }
        return 1f;
    }

    private float getAttackCooldown() {
        try {
            float lastAttacked = ((ILivingEntity) mc.field_1724).getLastAttackedTicks();
            return class_3532.method_15363((lastAttacked + attackBaseTime.getValue()) / getAttackCooldownProgressPerTick(), 0f, 1f);
        } catch (Throwable ignored) {
            return 1f;
        }
    }

    private boolean isMaceInHand() {
        return mc.field_1724.method_6047().method_7909().toString().equals("minecraft:mace");
    }

    private boolean tryShieldBreak() {
        if (target instanceof class_1657 p) {
            boolean holdingShield = p.method_6115() && (p.method_6079().method_7909() == class_1802.field_8255 || p.method_6047().method_7909() == class_1802.field_8255);
            if (!holdingShield) return false;
            SearchInvResult axe = InventoryUtility.getAxeHotBar();
            if (!axe.found()) return false;
            int prev = mc.field_1724.method_31548().field_7545;
            InventoryUtility.switchTo(axe.slot(), true);
            mc.field_1761.method_2918(mc.field_1724, target);
            mc.field_1724.method_6104(class_1268.field_5808);
            // Restore visible slot to prev and schedule mace
            InventoryUtility.switchTo(prev, true);
            scheduleMaceAfterBreak = true;
            shieldFollowTimer.reset();
            return true;
        }
        return false;
    }

    private void ensureMaceSelected() {
        if (isMaceInHand()) return;
        SearchInvResult res = InventoryUtility.findInHotBar(stack -> stack.method_7909().toString().equals("minecraft:mace"));
        if (res.found()) {
            if (switchBack.getValue()) prevMaceSlot = mc.field_1724.method_31548().field_7545;
            InventoryUtility.switchTo(res.slot(), true);
            maceSwapHolding = true;
            maceSwapHoldTimer.reset();
        }
    }

    private void tryUseWindCharge() {
        if (!windChargeCooldownTimer.passedMs(windChargeCooldownMs.getValue())) return;
        if (!mc.field_1724.method_24828()) return;

        SearchInvResult hotbar = InventoryUtility.findItemInHotBar(class_1802.field_49098);
        if (!hotbar.found()) return;

        InventoryUtility.saveSlot();
        hotbar.switchTo();

        mc.field_1724.method_36457(90f);
        mc.field_1761.method_2919(mc.field_1724, class_1268.field_5808);
        mc.field_1724.method_6104(class_1268.field_5808);
        holdingWindCharge = true;
        windChargeHoldTimer.reset();
    }

    // ===== RENDER =====
    public enum ESP {Off, ThunderHack, ThunderHackV2}

    // ESP and visuals
    private final Setting<ESP> esp = new Setting<>("ESP", ESP.Off);
    private final Setting<Integer> espLength = new Setting<>("ESPLength", 14, 1, 40, v -> esp.getValue() == ESP.ThunderHackV2);
    private final Setting<Integer> espFactor = new Setting<>("ESPFactor", 8, 1, 20, v -> esp.getValue() == ESP.ThunderHackV2);
    private final Setting<Float> espShaking = new Setting<>("ESPShaking", 1.8f, 1f, 10f, v -> esp.getValue() == ESP.ThunderHackV2);
    private final Setting<Float> espAmplitude = new Setting<>("ESPAmplitude", 3f, 0.1f, 8f, v -> esp.getValue() == ESP.ThunderHackV2);

    @Override
    public void onRender3D(class_4587 stack) {
        if (target != null) {
            switch (esp.getValue()) {
                case ThunderHack -> Render3DEngine.drawTargetEsp(stack, target);
                case ThunderHackV2 -> Render3DEngine.renderGhosts(espLength.getValue(), espFactor.getValue(), espShaking.getValue(), espAmplitude.getValue(), target);
            }
        }

        if (clientLook.getValue() && mc.field_1724 != null && target != null) {
            mc.field_1724.method_36456((float) Render2DEngine.interpolate(mc.field_1724.field_5982, smoothYaw, Render3DEngine.getTickDelta()));
            mc.field_1724.method_36457((float) Render2DEngine.interpolate(mc.field_1724.field_6004, smoothPitch, Render3DEngine.getTickDelta()));
        }
    }

    // Any enchantment on the held item counts
    private int getWindLikeEnchantLevel() {
        try {
            return mc.field_1724.method_6047().method_7942() ? 1 : 0;
        } catch (Throwable ignored) {
            return 0;
        }
    }
}
