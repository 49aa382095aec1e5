// Stand-in for the game's PlayerInventory: the 9 hotbar slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    public final class_1799[] hotbar = new class_1799[9];
    public int field_7545;

    public class_1661() {
        Arrays.fill(hotbar, class_1799.EMPTY);
    }

    public class_1799 method_5438(int slot) {
        return hotbar[slot];
    }
}
