package net.minecraft;

// Minecraft 1.20.1 stand-in: Registries, the registry keys in use.
public class class_7924 {
    public static final class_5321<class_2378<class_3414>> field_41225 = class_5321.method_29180(
            new class_2960("minecraft", "sound_event"));
    public static final class_5321<class_2378<class_1959>> field_41236 = class_5321.method_29180(
            new class_2960("minecraft", "worldgen/biome"));
    public static final class_5321<class_2378<class_1937>> field_41223 = class_5321.method_29180(
            new class_2960("minecraft", "dimension"));
}
