// Stand-in for the game's renderer: keeps the vertices it is given, so what was drawn can be read back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 {
    public static final List<class_243> drawn = new ArrayList<>();

    public static void vertex(double x, double y, double z) {
        drawn.add(new class_243(x, y, z));
    }
}
