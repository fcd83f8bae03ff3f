/*
 * Loads the mod as a dedicated server and checks that 200 client ticks still start no sound.
 */
package com.brivozo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ServerSideTest {
    @Test
    void aDedicatedServerRunsNoTickHandler() {
        AmbienceTest.load("server");
        AmbienceTest.enter();
        AmbienceTest.tick(200);
        assertEquals("", AmbienceTest.playing());
    }
}
