package net.minecraft;

import dev.architectury.event.events.client.ClientTickEvent;

// Minecraft 1.20.1 stand-in: the client (Minecraft), holding the player and the sound manager.
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    private final class_1144 soundManager = new class_1144();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public void method_1574() {
        soundManager.tick();
        // Fabric's end-of-tick hook, which Architectury's CLIENT_POST rides on, fires last.
        ClientTickEvent.CLIENT_POST.invoker().tick(this);
    }
}
