// Stand-in for the game's PlayerEntity: its main hand is the selected hotbar slot.
package net.minecraft;

public class class_1657 extends class_1309 {
    public final class_1661 inventory = new class_1661();
    public boolean creative;

    public class_1657(String name) {
        super(name);
    }

    @Override
    public class_1799 method_6047() {
        return inventory.method_5438(inventory.field_7545);
    }

    public boolean method_7337() {
        return creative;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
