package net.minecraft;

// Minecraft 1.20.1 stand-in: Registry, named only as a type of registry keys.
public interface class_2378<T> {
}
