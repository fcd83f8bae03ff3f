/*
 * Common setup: registers the sound events, then, on the client only, hooks the ambient handler
 * onto the end of each client tick.
 */
package com.brivozo;

import com.brivozo.handler.ClientTickHandler;
import com.brivozo.init.ModSounds;

import dev.architectury.event.events.client.ClientTickEvent;
import dev.architectury.utils.Env;
import dev.architectury.utils.EnvExecutor;

public final class BrivoZo {
    public static final String MOD_ID = "brivozo";

    public static void init() {
        ModSounds.SOUNDS.register();
        EnvExecutor.runInEnv(Env.CLIENT, () -> () -> {
            ClientTickEvent.CLIENT_POST.register(mc -> ClientTickHandler.onClientTick());
        });
    }
}
