package net.minecraft;

// Minecraft 1.20.1 stand-in: BiomeTags, the seven tags the mod tests.
public class class_6908 {
    public static final class_6862<class_1959> field_37392 = create("is_savanna");
    public static final class_6862<class_1959> field_36513 = create("is_badlands");
    public static final class_6862<class_1959> field_36509 = create("is_ocean");
    public static final class_6862<class_1959> field_36510 = create("is_beach");
    public static final class_6862<class_1959> field_36516 = create("is_jungle");
    public static final class_6862<class_1959> field_36517 = create("is_forest");
    public static final class_6862<class_1959> field_36515 = create("is_taiga");

    private static class_6862<class_1959> create(String name) {
        return new class_6862<>(class_7924.field_41236, new class_2960("minecraft", name));
    }
}
