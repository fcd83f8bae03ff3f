package net.minecraft;

// Minecraft 1.20.1 stand-in: TagKey.
public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 location) {
}
