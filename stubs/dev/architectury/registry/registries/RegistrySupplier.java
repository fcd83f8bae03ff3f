package dev.architectury.registry.registries;

import java.util.function.Supplier;

// Architectury API replacement: a registry entry that resolves once its DeferredRegister has registered.
public interface RegistrySupplier<T> extends Supplier<T> {
}
