package net.minecraft;

// Minecraft 1.20.1 stand-in: SoundSource, the categories the mod names.
public enum class_3419 {
    field_15253("music"),
    field_15256("ambient");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    public String method_14840() {
        return name;
    }
}
