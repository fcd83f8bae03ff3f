package net.minecraft;

// Minecraft 1.20.1 stand-in: SoundInstance.
public interface class_1113 {
    /**
     * Returns an empty object here, not the game's working random source.
     */
    static class_5819 method_43221() {
        return new class_5819() {
        };
    }

    class_2960 method_4775();

    class_3419 method_4774();

    float method_4781();

    enum class_1114 {
        field_5478,
        field_5476
    }
}
