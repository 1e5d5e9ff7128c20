/*
 * Relays onStart, onStop and onDestroy to each LifecycleTarget in listeners by calling the
 * same-named method on it. Every callback loops over the result of Snapshots.copyOf(listeners)
 * rather than the set itself, and casts each element to LifecycleTarget as the loop reaches it.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import target.LifecycleTarget;

import util.Snapshots;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * The set is backed by a WeakHashMap, so a listener referenced only from here may be collected
     * and drop out. Anything added must be a LifecycleTarget, or the loops throw
     * ClassCastException.
     */
    public final Set listeners = Collections.newSetFromMap(new WeakHashMap());

    @Override // app.core.LifecycleListener
    public final void onStop() {
        for (LifecycleTarget listener : (ArrayList<LifecycleTarget>) Snapshots.copyOf(this.listeners)) {
            listener.onStop();
        }
    }

    @Override // app.core.LifecycleListener
    public final void onDestroy() {
        for (LifecycleTarget listener : (ArrayList<LifecycleTarget>) Snapshots.copyOf(this.listeners)) {
            listener.onDestroy();
        }
    }

    @Override // app.core.LifecycleListener
    public final void onStart() {
        for (LifecycleTarget listener : (ArrayList<LifecycleTarget>) Snapshots.copyOf(this.listeners)) {
            listener.onStart();
        }
    }
}
