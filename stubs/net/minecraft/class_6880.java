package net.minecraft;

import java.util.Optional;
import java.util.Set;

// Minecraft 1.20.1 stand-in: Holder, with Reference as a registered entry that knows its key and tags.
public interface class_6880<T> {
    boolean method_40220(class_6862<T> tag);

    Optional<class_5321<T>> method_40230();

    class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final Set<class_6862<T>> tags;

        public class_6883(class_5321<T> key, Set<class_6862<T>> tags) {
            this.key = key;
            this.tags = tags;
        }

        public boolean method_40220(class_6862<T> tag) {
            return tags.contains(tag);
        }

        public Optional<class_5321<T>> method_40230() {
            return Optional.of(key);
        }
    }
}
