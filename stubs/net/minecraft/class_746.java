package net.minecraft;

// Minecraft 1.20.1 stand-in: LocalPlayer, the client's own player.
public class class_746 extends class_1657 {
    public class_746(class_1937 level) {
        super(level);
    }
}
