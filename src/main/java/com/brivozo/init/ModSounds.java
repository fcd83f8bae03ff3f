/*
 * Declares eight sound events in a deferred register under the BrivoZo.MOD_ID namespace, each
 * built from an id whose path matches its registration name. BrivoZo.init calls SOUNDS.register()
 * before the client tick hook is added. ClientTickHandler.selectSound calls get() on these
 * suppliers only when a loop starts.
 */
package com.brivozo.init;

import com.brivozo.BrivoZo;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7924;

public final class ModSounds {
    public static final DeferredRegister<class_3414> SOUNDS = DeferredRegister.create(BrivoZo.MOD_ID,
            class_7924.field_41225);

    /**
     * Adding a sound needs an entry here, plus a mode and a case in ClientTickHandler.selectSound
     * for it to ever play.
     */
    public static final RegistrySupplier<class_3414> BIRDS_DAY = SOUNDS.register(
            "birds_day",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "birds_day")));

    public static final RegistrySupplier<class_3414> BIRDS_NIGHT = SOUNDS.register(
            "birds_night",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "birds_night")));

    public static final RegistrySupplier<class_3414> WIND = SOUNDS.register(
            "wind",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "wind")));

    public static final RegistrySupplier<class_3414> RAIN_STORM = SOUNDS.register(
            "rain_storm",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "rain_storm")));

    public static final RegistrySupplier<class_3414> OCEAN_WAVES = SOUNDS.register(
            "ocean_waves",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "ocean_waves")));

    public static final RegistrySupplier<class_3414> CAVE_AMBIENCE = SOUNDS.register(
            "cave_ambience",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "cave_ambience")));

    public static final RegistrySupplier<class_3414> JUNGLES_DAY = SOUNDS.register(
            "jungles_day",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "jungles_day")));

    public static final RegistrySupplier<class_3414> DESERT_STORM = SOUNDS.register(
            "desert_storm",
            () -> class_3414.method_47908(new class_2960(BrivoZo.MOD_ID, "desert_storm")));

    private ModSounds() {
    }
}
