/*
 * Drives the mod's client side outside the game. It first initializes the mod and gives the client
 * a player. It then treats each argument as a step of comma-separated key=value settings. Settings
 * build up in one map, so later steps keep what earlier ones set. Each step rebuilds the level
 * from the map, runs the given client ticks and prints each playing sound.
 */
package com.brivozo.example;

import com.brivozo.fabric.BrivoZoFabric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1113;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_746;
import net.minecraft.class_7924;

// Does the host's part: loads the mod as Fabric does, then runs client ticks as the game does, in steps.
public final class AmbienceExample {
    private AmbienceExample() {
    }

    public static void main(String[] args) {
        // Registers the mod's listeners, which each method_1574 call fires after its tick; without
        // this no sound starts.
        new BrivoZoFabric().onInitialize();
        class_310 mc = class_310.method_1551();
        mc.field_1724 = new class_746(new class_1937(true) {
        });
        // Each step's settings hold until a later step changes them.
        Map<String, String> set = new HashMap<>(Map.of("y", "64", "biome", "plains", "tags", "",
                "time", "0", "roof", "0", "walls", "0", "ticks", "0"));
        for (String step : args) {
            // The key is the text before the first '=' and the value is all after it; a setting
            // without '=' becomes both key and value.
            for (String setting : step.split(","))
                set.put(setting.split("=")[0], setting.substring(setting.indexOf('=') + 1));
            // Removed on use, so level=new makes a fresh level only in the step that names it.
            if ("new".equals(set.remove("level")))
                mc.field_1724.level = new class_1937(true) {
                };
            class_1937 level = mc.field_1724.level;
            int y = Integer.parseInt(set.get("y"));
            mc.field_1724.y = y;
            mc.field_1724.inWater = Boolean.parseBoolean(set.get("water"));
            level.dayTime = Long.parseLong(set.get("time"));
            level.raining = Boolean.parseBoolean(set.get("rain"));
            level.thundering = Boolean.parseBoolean(set.get("thunder"));
            level.dimension = "nether".equals(set.get("dim")) ? class_1937.field_25180 : class_1937.field_25179;
            Set<class_6862<class_1959>> tags = new HashSet<>();
            // Tags are '+'-separated short names with is_ put in front, so 'jungle' becomes
            // minecraft:is_jungle.
            for (String tag : set.get("tags").split("\\+"))
                tags.add(new class_6862<>(class_7924.field_41236, new class_2960("minecraft", "is_" + tag)));
            level.biome = new class_6880.class_6883<>(class_5321.method_29179(class_7924.field_41236,
                    new class_2960("minecraft", set.get("biome"))), tags);

            // The player stands at X 0, Z 0: a roof block above, and walls two blocks away on the first sides.
            int roof = Integer.parseInt(set.get("roof"));
            int walls = Integer.parseInt(set.get("walls"));
            level.solid.clear();
            if (roof > 0)
                level.solid.add(new class_2338(0, y + roof, 0));
            // walls counts down over the horizontal directions in their iteration order, so
            // walls=2 places blocks on the first two sides.
            for (class_2350 dir : class_2350.class_2353.field_11062)
                if (walls-- > 0)
                    level.solid.add(new class_2338(0, y, 0).method_10079(dir, 2));

            // ticks carries over like every setting, so later steps repeat it unless they reset
            // it.
            for (int i = Integer.parseInt(set.get("ticks")); i > 0; i--)
                mc.method_1574();
            System.out.println("after " + step + ":");
            if (mc.method_1483().playing.isEmpty())
                System.out.println("  nothing plays");
            for (class_1113 sound : mc.method_1483().playing)
                System.out.printf("  %s %s %.3f%n", sound.method_4775(), sound.method_4774().method_14840(),
                        sound.method_4781());
        }
    }
}
