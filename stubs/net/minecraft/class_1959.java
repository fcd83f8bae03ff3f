package net.minecraft;

// Minecraft 1.20.1 stand-in: Biome, known here only by its holder's key and tags.
public final class class_1959 {
}
