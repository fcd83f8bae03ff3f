/*
 * Checks that the mod loads as Fabric would find it. The first main entrypoint in fabric.mod.json
 * must be a ModInitializer. Each RegistrySupplier field of ModSounds must resolve to a sound event
 * whose id, sounds.json entry and .ogg resource all match the lowercased field name. There must be
 * exactly eight such fields. A fresh level must start the day-bird loop after 101 client ticks.
 */
package com.brivozo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brivozo.init.ModSounds;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.registry.registries.RegistrySupplier;

import java.io.InputStreamReader;
import java.lang.reflect.Field;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_3414;

import org.junit.jupiter.api.Test;

class LoadModTest {
    @Test
    void registersEverySoundWithItsResourcesAndHooksTheClientTick() throws Exception {
        // Loads the mod first: the DeferredRegister suppliers throw IllegalStateException until
        // their register() has run.
        AmbienceTest.load("client");
        String main = read("fabric.mod.json").getAsJsonObject("entrypoints").getAsJsonArray("main").get(0)
                .getAsString();
        assertTrue(ModInitializer.class.isAssignableFrom(Class.forName(main)));

        JsonObject sounds = read("assets/brivozo/sounds.json");
        int events = 0;
        for (Field field : ModSounds.class.getFields()) {
            if (field.getType() != RegistrySupplier.class)
                continue;
            String name = field.getName().toLowerCase();
            class_3414 event = (class_3414) ((RegistrySupplier<?>) field.get(null)).get();
            assertEquals("brivozo:" + name, event.method_14833().toString());
            assertEquals("brivozo:" + name, sounds.getAsJsonObject(name).getAsJsonArray("sounds").get(0)
                    .getAsJsonObject().get("name").getAsString());
            assertNotNull(getClass().getResource("/assets/brivozo/sounds/" + name + ".ogg"), name);
            events++;
        }
        assertEquals(8, events);

        AmbienceTest.enter();
        AmbienceTest.tick(101);
        // After 101 ticks in a fresh level, the first loop has just started at volume 0.001.
        assertEquals("birds_day 0.001", AmbienceTest.playing());
    }

    private JsonObject read(String resource) throws Exception {
        try (var reader = new InputStreamReader(getClass().getResourceAsStream("/" + resource))) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }
}
