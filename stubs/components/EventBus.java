// Stand-in for firebase-components' EventBus (the Subscriber the messaging auto-init registers
// with): nothing here subscribes or publishes events, so unsubscribing has nothing to do.
package components;

import events.EventHandler;
import events.Subscriber;

public final class EventBus implements Subscriber {
    public void unsubscribe(EventHandler handler) {
    }
}
