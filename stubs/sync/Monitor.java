// Stand-in for the plain lock object that kotlinx-coroutines' internals (copied into
// NotificationHelper.kt) synchronise on.
package sync;

public final class Monitor {
}
