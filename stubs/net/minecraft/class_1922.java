package net.minecraft;

// Minecraft 1.20.1 stand-in: BlockGetter.
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
}
