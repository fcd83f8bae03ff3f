package net.minecraft;

// Minecraft 1.20.1 stand-in: RandomSource.
public interface class_5819 {
}
