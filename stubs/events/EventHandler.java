// Stand-in for com.google.firebase.events.EventHandler. Its handle method is left out: nothing in
// this program publishes a Firebase event.
package events;

public interface EventHandler {
}
