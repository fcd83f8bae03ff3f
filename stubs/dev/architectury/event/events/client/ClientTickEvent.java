package dev.architectury.event.events.client;

import dev.architectury.event.Event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_310;

// Architectury API replacement: the client tick event, fired after each client tick.
public interface ClientTickEvent<T> {
    /**
     * Only CLIENT_POST exists here; Architectury also has CLIENT_PRE and level tick events.
     */
    Event<Client> CLIENT_POST = new Event<>() {
        private final List<Client> listeners = new ArrayList<>();

        @Override
        public Client invoker() {
            return client -> listeners.forEach(listener -> listener.tick(client));
        }

        @Override
        public void register(Client listener) {
            listeners.add(listener);
        }
    };

    void tick(T instance);

    interface Client extends ClientTickEvent<class_310> {
    }
}
