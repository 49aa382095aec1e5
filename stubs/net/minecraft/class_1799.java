// Stand-in for the game's ItemStack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, false);
    private final class_1792 item;
    private final boolean enchanted;

    public class_1799(class_1792 item, boolean enchanted) {
        this.item = item;
        this.enchanted = enchanted;
    }

    public class_1792 method_7909() {
        return item;
    }

    public boolean method_7942() {
        return enchanted;
    }
}
