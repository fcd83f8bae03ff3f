package net.fabricmc.api;

// Fabric Loader stand-in: the main entry point a mod names in fabric.mod.json.
public interface ModInitializer {
    void onInitialize();
}
