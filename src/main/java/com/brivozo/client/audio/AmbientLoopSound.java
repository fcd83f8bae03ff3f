/*
 * Looping sound that follows the player and eases its volume toward a goal instead of jumping to
 * it. Each tick, method_16896 copies the player's coordinates in. It then moves field_5442, used
 * here as the current volume, by at most FADE_SPEED toward targetVolume, or toward zero after
 * setShouldPlay(false), and ends the sound once that fade reaches MIN_VOLUME. It also ends at once
 * if there is no player or the player's level is not the one captured at construction.
 */
package com.brivozo.client.audio;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;

public class AmbientLoopSound extends class_1101 {
    private static final float FADE_SPEED = 0.008F;
    private static final float MIN_VOLUME = 0.001F;

    /**
     * Level captured at construction, compared by identity each tick; a null player leaves it
     * null.
     */
    private final class_1937 level;
    private float targetVolume;
    private boolean shouldPlay = true;

    public AmbientLoopSound(class_3414 soundEvent, class_1657 player, float volume) {
        super(soundEvent, class_3419.field_15256, class_1113.method_43221());
        this.level = player != null ? player.method_37908() : null;
        this.targetVolume = volume;
        this.field_5446 = true;
        this.field_5451 = 0;
        // Starts just above silence; at 0.008 per tick, a target of 0.8 is reached after 100
        // ticks.
        this.field_5442 = MIN_VOLUME;
        this.field_5441 = 1.0F;
        this.field_5440 = class_1113.class_1114.field_5478;

        if (player != null)
            updatePosition(player);
    }

    public void setShouldPlay(boolean shouldPlay) {
        this.shouldPlay = shouldPlay;
    }

    public void setTargetVolume(float targetVolume) {
        this.targetVolume = targetVolume;
    }

    public boolean isFinished() {
        return method_4793();
    }

    @Override
    public void method_16896() {
        class_1657 player = class_310.method_1551().field_1724;
        if (player == null || player.method_37908() != level) {
            method_24876();
            this.field_5442 = 0.0F;
            return;
        }

        updatePosition(player);

        float goalVolume = shouldPlay ? targetVolume : 0.0F;

        if (this.field_5442 < goalVolume)
            this.field_5442 = Math.min(goalVolume, this.field_5442 + FADE_SPEED);
        else if (this.field_5442 > goalVolume)
            this.field_5442 = Math.max(goalVolume, this.field_5442 - FADE_SPEED);

        // A goal of zero while shouldPlay is still true keeps the sound alive, only silent.
        if (!shouldPlay && this.field_5442 <= MIN_VOLUME) {
            this.field_5442 = 0.0F;
            method_24876();
        }
    }

    private void updatePosition(class_1657 player) {
        this.field_5439 = player.method_23317();
        this.field_5450 = player.method_23318();
        this.field_5449 = player.method_23321();
    }
}
