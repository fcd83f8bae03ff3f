package net.minecraft;

// Minecraft 1.20.1 stand-in: LightLayer, the sky layer.
public enum class_1944 {
    field_9284
}
