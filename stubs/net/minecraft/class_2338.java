package net.minecraft;

// Minecraft 1.20.1 stand-in: BlockPos, with the members of Vec3i.
public class class_2338 {
    private final int x, y, z;

    public class_2338(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /**
     * Leaves Y unchanged, since only horizontal directions exist in this stub.
     */
    public class_2338 method_10079(class_2350 dir, int distance) {
        return new class_2338(x + dir.stepX * distance, y, z + dir.stepZ * distance);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2338 pos && pos.x == x && pos.y == y && pos.z == z;
    }

    @Override
    public int hashCode() {
        return (x * 31 + y) * 31 + z;
    }
}
