// Stand-in for firebase-components' EventBus (the Subscriber the messaging auto-init registers
// with): it keeps the subscribed handlers. Nothing here publishes events.
package components;

import events.EventHandler;
import events.Subscriber;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class EventBus implements Subscriber {
    private final Set<EventHandler> handlers = ConcurrentHashMap.newKeySet();

    public void unsubscribe(EventHandler handler) {
        handlers.remove(handler);
    }
}
