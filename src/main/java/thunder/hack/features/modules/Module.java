package thunder.hack.features.modules;

import java.lang.reflect.Field;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import thunder.hack.ThunderHack;
import thunder.hack.setting.Setting;

public class Module {
    protected static final class_310 mc = class_310.method_1551();
    private final String name;
    private final Category category;
    private boolean enabled;

    public Module(String name, Category category) {
        this.name = name;
        this.category = category;
    }

    public void onEnable() {
    }

    public void onUpdate() {
    }

    public void onRender3D(class_4587 stack) {
    }

    public boolean fullNullCheck() {
        return mc.field_1724 == null || mc.field_1687 == null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled == enabled) return;
        this.enabled = enabled;
        if (enabled) {
            ThunderHack.EVENT_BUS.subscribe(this);
            onEnable();
        } else {
            ThunderHack.EVENT_BUS.unsubscribe(this);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Setting<T> getSetting(String name) throws IllegalAccessException {
        for (Field field : getClass().getDeclaredFields()) {
            if (field.getType() != Setting.class) continue;
            field.setAccessible(true);
            Setting<T> setting = (Setting<T>) field.get(this);
            if (setting.getName().equals(name)) return setting;
        }
        return null;
    }

    public enum Category {COMBAT, CLIENT}
}
