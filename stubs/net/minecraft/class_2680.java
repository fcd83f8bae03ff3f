package net.minecraft;

// Minecraft 1.20.1 stand-in: BlockState, either a full solid block or air.
public class class_2680 {
    private final boolean solid;

    public class_2680(boolean solid) {
        this.solid = solid;
    }

    public boolean method_26212(class_1922 world, class_2338 pos) {
        return solid;
    }
}
