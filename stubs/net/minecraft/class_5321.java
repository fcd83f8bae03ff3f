package net.minecraft;

// Minecraft 1.20.1 stand-in: ResourceKey; keys are compared by identity, so each is made once as a constant.
public class class_5321<T> {
    private final class_2960 location;

    private class_5321(class_2960 location) {
        this.location = location;
    }

    /**
     * Not interned here, unlike the game.
     */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_5321<>(location);
    }

    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return new class_5321<>(location);
    }

    public class_2960 method_29177() {
        return location;
    }
}
