package net.minecraft;

// Minecraft 1.20.1 stand-in: Heightmap.
public class class_2902 {
    public enum class_2903 {
        field_13202
    }
}
