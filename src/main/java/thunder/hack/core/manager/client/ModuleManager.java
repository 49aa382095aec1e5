package thunder.hack.core.manager.client;

import java.util.List;
import net.minecraft.class_4587;
import thunder.hack.features.modules.Module;
import thunder.hack.features.modules.combat.MaceKillAura;

public class ModuleManager {
    // Makes modules follow the server's TPS
    public static Module tpsSync = new Module("TpsSync", Module.Category.CLIENT);
    public static MaceKillAura maceKillAura = new MaceKillAura();

    public List<Module> getModules() {
        return List.of(tpsSync, maceKillAura);
    }

    public void onUpdate() {
        for (Module module : getModules()) if (module.isEnabled()) module.onUpdate();
    }

    public void onRender3D(class_4587 stack) {
        for (Module module : getModules()) if (module.isEnabled()) module.onRender3D(stack);
    }
}
