package net.minecraft;

// Minecraft 1.20.1 stand-in: AbstractTickableSoundInstance, with the fields of AbstractSoundInstance.
public abstract class class_1101 implements class_1117 {
    private final class_2960 id;
    private final class_3419 category;
    private boolean stopped;
    protected boolean field_5446;
    protected int field_5451;
    protected float field_5442 = 1.0F;
    protected float field_5441 = 1.0F;
    protected class_1113.class_1114 field_5440 = class_1113.class_1114.field_5476;
    protected double field_5439, field_5450, field_5449;

    /**
     * The random source is ignored here; the game keeps it to pick among a sound's variants.
     */
    protected class_1101(class_3414 sound, class_3419 category, class_5819 random) {
        this.id = sound.method_14833();
        this.category = category;
    }

    public boolean method_4793() {
        return stopped;
    }

    protected final void method_24876() {
        stopped = true;
        field_5446 = false;
    }

    public class_2960 method_4775() {
        return id;
    }

    public class_3419 method_4774() {
        return category;
    }

    public float method_4781() {
        return field_5442;
    }
}
