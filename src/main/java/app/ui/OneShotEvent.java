/*
 * Wraps a value so it is delivered once: consume hands out content on the first call and marks the
 * event handled.
 */
package app.ui;

public final class OneShotEvent<T> {

    public boolean handled;
    public final Object content;

    public OneShotEvent(T obj) {
        this.content = obj;
    }

    // returns the content only the first time
    public final Object consume() {
        // Later calls return null, which cannot be told apart from an event whose content is null.
        // toString reads handled without consuming.
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }

    @Override
    public final String toString() {
        return "Event{content=" + OneShotEvent.this.content + ", hasBeenHandled=" + OneShotEvent.this.handled + "}";
    }
}
