// Stand-in.
package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEventType;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class LifecycleEventManager {
    private final Map<LifecycleEventType<?>, Consumer<Object>> handlers = new HashMap<>();

    public <E> void registerEventHandler(LifecycleEventType<E> type, Consumer<? super E> handler) {
        // Unlike Paper, registering a type again replaces its handler.
        handlers.put(type, (Consumer<Object>) handler);
    }

    public <E> void fire(LifecycleEventType<E> type, E event) {
        handlers.get(type).accept(event);
    }
}
