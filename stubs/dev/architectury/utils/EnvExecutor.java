package dev.architectury.utils;

import java.util.function.Supplier;

// Architectury API replacement: runs code only on one side, which Fabric reads from fabric.side.
public final class EnvExecutor {
    private EnvExecutor() {
    }

    public static void runInEnv(Env type, Supplier<Runnable> runnableSupplier) {
        Env current = "server".equals(System.getProperty("fabric.side")) ? Env.SERVER : Env.CLIENT;
        if (current == type)
            runnableSupplier.get().run();
    }
}
