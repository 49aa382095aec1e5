// Stand-in for the game's EntityPose.
package net.minecraft;

public enum class_4050 {STANDING}
