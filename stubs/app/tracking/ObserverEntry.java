// Stand-in for androidx.core.os.CancellationSignal (core AAR) under the program's name: one special
// effect of a fragment operation (app.observers.ObserverGroup), told apart by identity.
package app.tracking;

public final class ObserverEntry {
}
