package net.minecraft;

import java.util.HashSet;
import java.util.Set;

// Minecraft 1.20.1 stand-in: Level, whose blocks are a set of solid positions.
public abstract class class_1937 implements class_1922 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223,
            new class_2960("minecraft", "overworld"));
    public static final class_5321<class_1937> field_25180 = class_5321.method_29179(class_7924.field_41223,
            new class_2960("minecraft", "the_nether"));

    public final boolean field_9236;
    public class_5321<class_1937> dimension = field_25179;
    public class_6880<class_1959> biome;
    public boolean raining, thundering;
    public long dayTime;
    public final Set<class_2338> solid = new HashSet<>();

    protected class_1937(boolean clientSide) {
        this.field_9236 = clientSide;
    }

    public class_5321<class_1937> method_27983() {
        return dimension;
    }

    /**
     * Ignores the position: the whole level has one biome here, unlike the game.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) {
        return biome;
    }

    public boolean method_8419() {
        return raining;
    }

    public boolean method_8546() {
        return thundering;
    }

    public long method_8532() {
        return dayTime;
    }

    public boolean method_8311(class_2338 pos) {
        return pos.method_10264() >= method_8624(class_2902.class_2903.field_13202, pos.method_10263(),
                pos.method_10260());
    }

    /**
     * Sky light is only 15 or 0 here; in the game it spreads and dims block by block.
     */
    public int method_8314(class_1944 type, class_2338 pos) {
        return method_8311(pos) ? 15 : 0;
    }

    // One above the column's highest solid block; the sky is seen from there up.
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        return solid.stream().filter(pos -> pos.method_10263() == x && pos.method_10260() == z)
                .mapToInt(pos -> pos.method_10264() + 1).max().orElse(-64);
    }

    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(solid.contains(pos));
    }
}
