package com.brivozo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.brivozo.fabric.BrivoZoFabric;

import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.class_1101;
import net.minecraft.class_1113;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_6908;
import net.minecraft.class_746;
import net.minecraft.class_7924;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// Does Fabric's and the game's part, for the other tests too; each test class runs in a JVM of its own.
class AmbienceTest {
    @BeforeAll
    static void loadOnTheClient() {
        load("client");
    }

    // What plays after these ticks in a fresh level, set up as given.
    private static String after(int ticks, Consumer<class_1937> setup) {
        class_1937 level = enter();
        setup.accept(level);
        tick(ticks);
        return playing();
    }

    // The loop that a fresh level starts once it has held for 101 ticks.
    private static String loop(Consumer<class_1937> setup) {
        // A new loop starts at volume 0.001; stripping that leaves only the sound's name.
        return after(101, setup).replace(" 0.001", "");
    }

    @Test
    void choosesTheAmbienceForWhereThePlayerIs() {
        assertEquals("birds_day", loop(level -> biome(level, "plains", null)));
        assertEquals("jungles_day", loop(level -> biome(level, "jungle", class_6908.field_36516)));
        // Night is from 13000 to 22999 of each day.
        assertEquals("birds_night", loop(level -> level.dayTime = 24000 + 13000));
        assertEquals("birds_day", loop(level -> level.dayTime = 23000));
        assertEquals("birds_night", loop(level -> {
            biome(level, "jungle", class_6908.field_36516);
            level.dayTime = 22999;
        }));
        assertEquals("ocean_waves", loop(level -> biome(level, "beach", class_6908.field_36510)));
        assertEquals("wind", loop(level -> biome(level, "snowy_slopes", null)));
        // At Y 140 under a roof the birds remain; in open sky there it is wind, as tested below.
        assertEquals("birds_day", loop(level -> at(level, 140, 2)));
        assertEquals("desert_storm", loop(level -> {
            biome(level, "savanna", class_6908.field_37392);
            level.thundering = true;
        }));
        assertEquals("", loop(level -> level.dimension = class_1937.field_25180));
        // The cave mode is below Y 40 and out of water; in water, or in a deep cave higher up, nothing plays.
        assertEquals("cave_ambience", loop(level -> at(level, 39, 20)));
        // Y 40 is not below the cave line, and a roof 20 up makes it a deep cave.
        assertEquals("", loop(level -> at(level, 40, 20)));
        assertEquals("", loop(level -> {
            at(level, 39, 20);
            MC.field_1724.inWater = true;
        }));
        // A deep cave lies more than 16 blocks below the surface, here at Y 70.
        assertEquals("", loop(level -> at(level, 53, 16)));
        assertEquals("birds_day", loop(level -> at(level, 54, 15)));
    }

    @Test
    void switchesOnlyOnASteadyChangeAndFades() {
        class_1937 level = enter();
        tick(100);
        assertEquals("", playing());
        tick(1);
        assertEquals("birds_day 0.001", playing());
        // 0.001 plus 0.008 a tick reaches the 0.800 cap within these 101 ticks.
        tick(101);
        assertEquals("birds_day 0.800", playing());

        // A tick of the active mode restarts the count.
        level.dayTime = 14000;
        tick(50);
        level.dayTime = 6000;
        tick(1);
        level.dayTime = 14000;
        tick(99);
        assertEquals("birds_day 0.800", playing());
        // Two ticks of fading at 0.008 each: 0.800 down to 0.792, 0.001 up to 0.009.
        tick(2);
        assertEquals("birds_day 0.792, birds_night 0.009", playing());
        // 99 more steps of 0.008 take 0.792 to zero, and the old loop is gone.
        tick(99);
        assertEquals("birds_night 0.800", playing());

        // Entering the cave stops the music.
        MC.method_1483().method_4873(new class_1101(class_3414.method_47908(new class_2960("minecraft", "music")),
                class_3419.field_15253, class_1113.method_43221()) {
            @Override
            public void method_16896() {
            }
        });
        at(level, 30, 30);
        tick(101);
        // The deep cave holds the night loop at 0.050 while the cave loop fades in.
        assertEquals("birds_night 0.050, cave_ambience 0.001", playing());
    }

    @Test
    void setsLoudnessByPlaceEveryTick() {
        // After 201 ticks the loop has started and finished fading in, so these volumes are
        // settled.
        assertEquals("rain_storm 0.480", after(201, level -> level.raining = true));
        assertEquals("rain_storm 0.660", after(201, level -> level.thundering = true));
        assertEquals("desert_storm 0.600", after(201, level -> {
            biome(level, "desert", null);
            level.raining = true;
        }));
        assertEquals("wind 0.350", after(201, level -> at(level, 140, 0)));
        assertEquals("ocean_waves 0.650", after(201, level -> biome(level, "ocean", class_6908.field_36509)));
        assertEquals("cave_ambience 0.550", after(201, level -> at(level, 30, 30)));
        // Indoors takes a roof and three closed sides two blocks away.
        assertEquals("birds_day 0.240", after(201, level -> walls(level, 3)));
        assertEquals("birds_day 0.800", after(201, level -> walls(level, 2)));

        // A deep cave turns the loop down at once, before its mode would switch.
        class_1937 level = enter();
        tick(201);
        at(level, 50, 30);
        tick(99);
        assertEquals("birds_day 0.050", playing());
    }

    private static void walls(class_1937 level, int sides) {
        // A roof 3 above Y 64; the walls stand at Y 64 only, two blocks out.
        at(level, 64, 3);
        for (class_2350 dir : class_2350.class_2353.field_11062)
            if (sides-- > 0)
                level.solid.add(new class_2338(0, 64, 0).method_10079(dir, 2));
    }

    @Test
    void resetsOnANewLevel() {
        enter();
        tick(150);
        enter();
        // One tick in the new level stops the old loop, and the count starts over.
        tick(1);
        assertEquals("", playing());
        tick(100);
        assertEquals("birds_day 0.001", playing());
    }

    static final class_310 MC = class_310.method_1551();

    static void load(String side) {
        // Set before initializing, as EnvExecutor reads the property on each runInEnv call.
        System.setProperty("fabric.side", side);
        new BrivoZoFabric().onInitialize();
    }

    // A fresh client level, which resets the tick handler: a forest by day, the player at Y 64.
    static class_1937 enter() {
        // Anonymous because the level class is abstract; true makes it client-side.
        class_1937 level = new class_1937(true) {
        };
        biome(level, "forest", class_6908.field_36517);
        MC.field_1724 = new class_746(level);
        at(level, 64, 0);
        return level;
    }

    static void biome(class_1937 level, String id, class_6862<class_1959> tag) {
        level.biome = new class_6880.class_6883<>(
                class_5321.method_29179(class_7924.field_41236, new class_2960("minecraft", id)),
                tag == null ? Set.of() : Set.of(tag));
    }

    // Puts the player at this Y, with a solid block the given height above if it is not 0.
    static void at(class_1937 level, int y, int roof) {
        MC.field_1724.y = y;
        // Nothing here removes blocks; a roof stays until enter() makes a new level.
        if (roof != 0)
            level.solid.add(new class_2338(0, y + roof, 0));
    }

    static void tick(int ticks) {
        for (int i = 0; i < ticks; i++)
            MC.method_1574();
    }

    // Each playing sound as its path and volume, such as "birds_day 0.393".
    static String playing() {
        return MC.method_1483().playing.stream()
                .map(sound -> String.format("%s %.3f", sound.method_4775().method_12832(), sound.method_4781()))
                .collect(Collectors.joining(", "));
    }
}
