// Stand-in for com.google.firebase.events.Subscriber (implemented by components.EventBus).
package events;

public interface Subscriber {
}
