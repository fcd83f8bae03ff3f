package net.minecraft;

import java.util.Iterator;
import java.util.List;

// Minecraft 1.20.1 stand-in: Direction, the four horizontal ones.
public enum class_2350 {
    field_11043(0, -1),
    field_11035(0, 1),
    field_11039(-1, 0),
    field_11034(1, 0);

    final int stepX;
    final int stepZ;

    class_2350(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public enum class_2353 implements Iterable<class_2350> {
        field_11062;

        /**
         * Declaration order here, not the game's north, east, south, west.
         */
        public Iterator<class_2350> iterator() {
            return List.of(class_2350.values()).iterator();
        }
    }
}
