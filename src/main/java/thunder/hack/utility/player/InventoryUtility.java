package thunder.hack.utility.player;

import java.util.function.Predicate;
import net.minecraft.class_1661;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;

public class InventoryUtility {
    private static int savedSlot = -1;

    private static class_1661 inventory() {
        return class_310.method_1551().field_1724.method_31548();
    }

    public static SearchInvResult findInHotBar(Predicate<class_1799> predicate) {
        for (int i = 0; i < 9; i++) if (predicate.test(inventory().method_5438(i))) return new SearchInvResult(i, true);
        return new SearchInvResult(-1, false);
    }

    public static SearchInvResult findItemInHotBar(class_1792 item) {
        return findInHotBar(stack -> stack.method_7909() == item);
    }

    public static SearchInvResult getAxeHotBar() {
        return findInHotBar(stack -> stack.method_7909() instanceof class_1743);
    }

    // Selects the slot the player sees in hand
    public static void switchTo(int slot, boolean visible) {
        inventory().field_7545 = slot;
    }

    public static void saveSlot() {
        savedSlot = inventory().field_7545;
    }

    public static void returnSlot() {
        if (savedSlot != -1) switchTo(savedSlot, true);
        savedSlot = -1;
    }
}
