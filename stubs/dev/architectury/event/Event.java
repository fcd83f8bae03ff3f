package dev.architectury.event;

// Architectury API replacement: listeners of one event, and an invoker that calls them all in order.
public interface Event<T> {
    T invoker();

    void register(T listener);
}
