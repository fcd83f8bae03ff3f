package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import net.minecraft.class_2378;
import net.minecraft.class_5321;

// Architectury API replacement: records entries under the mod's id and creates them all on register().
public class DeferredRegister<T> {
    private final String modId;
    private final List<Runnable> creations = new ArrayList<>();

    private DeferredRegister(String modId) {
        this.modId = modId;
    }

    /**
     * Ignores the registry key, which Architectury uses to pick the target registry.
     */
    public static <T> DeferredRegister<T> create(String modId, class_5321<class_2378<T>> key) {
        return new DeferredRegister<>(modId);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        AtomicReference<R> entry = new AtomicReference<>();
        creations.add(() -> entry.set(supplier.get()));
        return () -> {
            if (entry.get() == null)
                throw new IllegalStateException("Registry entry " + modId + ":" + id + " is not registered yet");
            return entry.get();
        };
    }

    public void register() {
        creations.forEach(Runnable::run);
    }
}
