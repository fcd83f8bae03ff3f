package net.minecraft;

// Minecraft 1.20.1 stand-in: Player, with the members of Entity that the mod reads.
public abstract class class_1657 {
    public class_1937 level;
    public double x, y, z;
    public boolean inWater;

    protected class_1657(class_1937 level) {
        this.level = level;
    }

    public class_1937 method_37908() {
        return level;
    }

    public final double method_23317() {
        return x;
    }

    public final double method_23318() {
        return y;
    }

    public final double method_23321() {
        return z;
    }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * A plain flag here; the game updates it from surrounding fluid each tick.
     */
    public boolean method_5799() {
        return inWater;
    }
}
