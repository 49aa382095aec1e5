// Stand-in for the game's Items.
package net.minecraft;

public class class_1802 {
    public static final class_1792 AIR = new class_1792("air"), SWORD = new class_1792("diamond_sword"), MACE = new class_1792("mace"),
            AXE = new class_1743("diamond_axe"), field_8255 = new class_1792("shield"), field_49098 = new class_1792("wind_charge");
}
