/*
 * Fabric entry point that delegates all setup to BrivoZo.init.
 */
package com.brivozo.fabric;

import com.brivozo.BrivoZo;

import net.fabricmc.api.ModInitializer;

public final class BrivoZoFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        BrivoZo.init();
    }
}
