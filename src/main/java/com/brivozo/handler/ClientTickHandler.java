/*
 * Chooses one ambient mode per client tick from dimension, depth, water, weather, altitude and
 * biome, and keeps one looping sound for it plus one left fading out. A new mode must stay desired
 * for STABILITY_THRESHOLD consecutive ticks before transitionToMode swaps sounds, so brief changes
 * at borders do not restart the audio. Each tick then recomputes the active sound's target volume,
 * so moving indoors or underground changes loudness without a switch. All state is static and is
 * wiped when the player's level object changes.
 */
package com.brivozo.handler;

import com.brivozo.client.audio.AmbientLoopSound;
import com.brivozo.init.ModSounds;

import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_1944;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2902;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_6908;

public final class ClientTickHandler {
    /**
     * Blocks a position must lie below its column's height-map value for isDeepCave to count it.
     */
    private static final int CAVE_MARGIN = 16;
    /**
     * Consecutive ticks a new mode must stay desired; at Minecraft's 20 ticks per second this is
     * five seconds.
     */
    private static final int STABILITY_THRESHOLD = 100;
    private static final int HIGH_ALTITUDE_Y = 140; // Minimum height for wind eligibility

    private static AmbientLoopSound activeSound;
    /**
     * Previous sound still fading out; dropped once it reports finished.
     */
    private static AmbientLoopSound fadingSound;

    private enum AmbientMode {
        NONE,
        DAY,
        NIGHT,
        JUNGLE_DAY,
        RAIN,
        THUNDER,
        DESERT_STORM, // Storms in desert-like biomes
        WIND,
        OCEAN,
        CAVE
    }

    private static AmbientMode activeMode = AmbientMode.NONE;
    private static AmbientMode pendingMode = AmbientMode.NONE;
    private static int stabilityCounter = 0;
    /**
     * Level from the previous tick, compared by identity so that any new level object resets all
     * state.
     */
    private static class_1937 lastLevel;

    private ClientTickHandler() {
    }

    public static void onClientTick() {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 == null)
            return;

        class_1657 player = mc.field_1724;
        class_1937 level = player.method_37908();
        if (!level.field_9236)
            return;

        if (lastLevel != level) {
            resetState();
            lastLevel = level;
        }

        class_2338 pos = player.method_24515();

        if (fadingSound != null && fadingSound.isFinished()) {
            fadingSound = null;
        }

        AmbientMode desiredMode = getDesiredMode(level, player, pos);

        // Example: the desired mode changes from DAY to RAIN. The first tick makes RAIN pending
        // with count 0, and the switch fires on the 100th tick after that. Desiring any other mode
        // in between restarts the count, and returning to the active mode zeroes it.
        if (desiredMode != activeMode) {
            if (desiredMode == pendingMode) {
                stabilityCounter++;
                if (stabilityCounter >= STABILITY_THRESHOLD) {
                    transitionToMode(desiredMode, player, level, pos);
                    stabilityCounter = 0;
                }
            } else {
                pendingMode = desiredMode;
                stabilityCounter = 0;
            }
        } else {
            stabilityCounter = 0;
        }

        // Recomputed even without a mode change, so the sound's own fade follows moves indoors or
        // into caves.
        if (activeSound != null) {
            activeSound.setTargetVolume(selectTargetVolume(level, pos, activeMode));
        }

        if (fadingSound != null) {
            fadingSound.setTargetVolume(0); // Always fade out
        }
    }

    /**
     * Asks both sounds to stop and forgets them, so no later tick updates their volume.
     */
    private static void resetState() {
        if (activeSound != null) {
            activeSound.setShouldPlay(false);
        }
        if (fadingSound != null) {
            fadingSound.setShouldPlay(false);
        }
        activeSound = null;
        fadingSound = null;
        activeMode = AmbientMode.NONE;
        pendingMode = AmbientMode.NONE;
        stabilityCounter = 0;
    }

    /**
     * The outgoing sound must be moved to fadingSound before activeSound is replaced. NONE, or a
     * mode with no sound, leaves activeSound null.
     */
    private static void transitionToMode(AmbientMode newMode, class_1657 player, class_1937 level, class_2338 pos) {
        if (newMode == AmbientMode.CAVE) {
            class_310.method_1551().method_1483().method_4875(null, class_3419.field_15253);
        }

        if (activeSound != null) {
            activeSound.setShouldPlay(false);
            // The outgoing sound fades on its own; this reference only lets onClientTick pin its
            // target at zero.
            fadingSound = activeSound;
        }

        activeSound = null;
        if (newMode != AmbientMode.NONE) {
            class_3414 soundEvent = selectSound(newMode);
            if (soundEvent != null) {
                activeSound = new AmbientLoopSound(soundEvent, player, selectTargetVolume(level, pos, newMode));
                class_310.method_1551().method_1483().method_4873(activeSound);
            }
        }
        activeMode = newMode;
    }

    /**
     * The first match wins. Outside dimension field_25179, nothing plays. Below Y 40, a deep cave
     * while not in water gives CAVE, while a deep cave at Y 40 or above gives NONE. Then come rain
     * or thunder, high open-sky wind, ocean, jungle, the listed day biomes, and finally WIND.
     * Example: thunder in a biome whose id contains "desert" gives DESERT_STORM, not THUNDER.
     */
    private static AmbientMode getDesiredMode(class_1937 level, class_1657 player, class_2338 pos) {
        if (level.method_27983() != class_1937.field_25179)
            return AmbientMode.NONE;

        // 1. Check Cave (High Priority below 40Y)
        if (pos.method_10264() < 40 && isDeepCave(level, pos) && !player.method_5799()) {
            return AmbientMode.CAVE;
        }

        // 2. No ambience underwater or in deep caves
        if (player.method_5799() || isDeepCave(level, pos))
            return AmbientMode.NONE;

        class_6880<class_1959> biomeEntry = level.method_23753(pos);
        boolean isRaining = level.method_8419();
        boolean isThundering = level.method_8546();

        // 3. Storm Priorities
        if (isRaining || isThundering) {
            // Desert Storm logic
            if (biomeEntry.method_40220(class_6908.field_37392)
                    || biomeEntry.method_40220(class_6908.field_36513)
                    || biomeEntry.method_40230().map(key -> key.method_29177().method_12832().contains("desert"))
                            .orElse(false)) {
                return AmbientMode.DESERT_STORM;
            }
            return isThundering ? AmbientMode.THUNDER : AmbientMode.RAIN;
        }

        // 4. Wind (High Altitude Eligibility)
        if (isEligibleForWind(level, pos)) {
            return AmbientMode.WIND;
        }

        // 5. Biome Specific Fallbacks
        if (biomeEntry.method_40220(class_6908.field_36509) || biomeEntry.method_40220(class_6908.field_36510)) {
            return AmbientMode.OCEAN;
        }

        if (biomeEntry.method_40220(class_6908.field_36516)) {
            return isNight(level) ? AmbientMode.NIGHT : AmbientMode.JUNGLE_DAY;
        }

        // Conditional Day: Only in specific biomes
        if (biomeEntry.method_40220(class_6908.field_36517)
                || biomeEntry.method_40220(class_6908.field_36515)
                || biomeEntry.method_40230()
                        .map(key -> key.method_29177().method_12832().contains("plains")
                                || key.method_29177().method_12832().contains("swamp"))
                        .orElse(false)) {
            return isNight(level) ? AmbientMode.NIGHT : AmbientMode.DAY;
        }

        // 6. Wind fallback for all remaining biomes
        return AmbientMode.WIND;
    }

    /**
     * Takes the time modulo 24000; ticks 13000 to 22999 count as night, so a time of 37500 maps to
     * 13500 and is night.
     */
    private static boolean isNight(class_1937 level) {
        long time = level.method_8532() % 24000L;
        return time >= 13000 && time < 23000;
    }

    /**
     * All three must hold: method_8311 is false here, light of type field_9284 is zero, and Y is
     * below the column height minus CAVE_MARGIN. Example: with a height of 70, Y 53 qualifies but
     * Y 54 does not.
     */
    private static boolean isDeepCave(class_1937 level, class_2338 pos) {
        return !level.method_8311(pos)
                && level.method_8314(class_1944.field_9284, pos) == 0
                && pos.method_10264() < level.method_8624(
                        class_2902.class_2903.field_13202,
                        pos.method_10263(),
                        pos.method_10260()) - CAVE_MARGIN;
    }

    /**
     * Counts each field_11062 direction whose block two steps away lacks method_8311 or passes
     * method_26212. Three or more such sides count as indoors.
     */
    private static boolean isIndoors(class_1937 level, class_2338 pos) {
        if (level.method_8311(pos) || isDeepCave(level, pos)) {
            return false;
        }

        int solidSides = 0;
        for (class_2350 dir : class_2350.class_2353.field_11062) {
            class_2338 check = pos.method_10079(dir, 2);
            if (level.method_8311(check) && !level.method_8320(check).method_26212(level, check)) {
                continue;
            }
            solidSides++;
        }
        return solidSides >= 3;
    }

    private static boolean isEligibleForWind(class_1937 level, class_2338 pos) {
        // Wind when high up under open sky
        if (pos.method_10264() >= HIGH_ALTITUDE_Y && level.method_8311(pos)) {
            return true;
        }
        return false;
    }

    /**
     * CAVE is fixed at 0.55. For other modes, a deep-cave position overrides to 0.05, and indoors
     * scales the base by 0.3, so rain at 0.48 becomes about 0.144.
     */
    private static float selectTargetVolume(class_1937 level, class_2338 pos, AmbientMode mode) {
        if (mode == AmbientMode.CAVE)
            return 0.55F;

        float baseVolume = switch (mode) {
            case DAY, NIGHT, JUNGLE_DAY -> 0.80F;
            case RAIN -> 0.48F;
            case THUNDER -> 0.66F;
            case DESERT_STORM -> 0.60F;
            case WIND -> 0.35F;
            case OCEAN -> 0.65F;
            default -> 0.50F;
        };

        // Depth attenuation
        if (isDeepCave(level, pos)) {
            return 0.05F;
        }

        // Indoor volume reduction
        if (isIndoors(level, pos)) {
            baseVolume *= 0.3F; // 70% reduction when indoors
        }

        return baseVolume;
    }

    /**
     * NONE yields null, which transitionToMode treats as no sound. RAIN and THUNDER share one
     * sound and differ only in volume.
     */
    private static class_3414 selectSound(AmbientMode mode) {
        return switch (mode) {
            case DAY -> ModSounds.BIRDS_DAY.get();
            case NIGHT -> ModSounds.BIRDS_NIGHT.get();
            case JUNGLE_DAY -> ModSounds.JUNGLES_DAY.get();
            case DESERT_STORM -> ModSounds.DESERT_STORM.get();
            case THUNDER -> ModSounds.RAIN_STORM.get();
            case RAIN -> ModSounds.RAIN_STORM.get();
            case OCEAN -> ModSounds.OCEAN_WAVES.get();
            case WIND -> ModSounds.WIND.get();
            case CAVE -> ModSounds.CAVE_AMBIENCE.get();
            default -> null;
        };
    }

}
