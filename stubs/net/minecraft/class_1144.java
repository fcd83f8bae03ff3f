package net.minecraft;

import java.util.ArrayList;
import java.util.List;

// Minecraft 1.20.1 stand-in: the sound manager, keeping the list of playing sounds instead of an audio engine.
public class class_1144 {
    public final List<class_1113> playing = new ArrayList<>();

    /**
     * Always kept here; the game skips zero-volume sounds.
     */
    public void method_4873(class_1113 sound) {
        playing.add(sound);
    }

    public void method_4875(class_2960 id, class_3419 category) {
        playing.removeIf(sound -> (category == null || sound.method_4774() == category)
                && (id == null || id.equals(sound.method_4775())));
    }

    // As the game's sound system does each tick: tickable sounds tick, and those done are dropped.
    void tick() {
        playing.removeIf(sound -> {
            if (!(sound instanceof class_1117 tickable))
                return false;
            tickable.method_16896();
            return tickable.method_4793();
        });
    }
}
