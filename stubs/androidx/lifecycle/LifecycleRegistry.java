// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, an AAR): the Lifecycle an
// activity, a fragment or a fragment's view moves through its states. Each observer is brought
// through every event between its own state and the owner's, in order (upward in the order the
// observers were added, downward in reverse), as the library does. The current state is also the
// public field `state`, which the program's AbstractSavedStateViewModelFactory reads.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean newEventOccurred;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle.State getCurrentState() {
        return state;
    }

    public void setCurrentState(Lifecycle.State next) {
        LiveData.assertMainThread("setCurrentState");
        if (state == next) {
            return;
        }
        if (state == Lifecycle.State.INITIALIZED && next == Lifecycle.State.DESTROYED) {
            throw new IllegalStateException("no event down from INITIALIZED in component " + owner);
        }
        state = next;
        if (syncing) {
            newEventOccurred = true;
            return;
        }
        sync();
        if (state == Lifecycle.State.DESTROYED) {
            observers.clear();
        }
    }

    public void handleLifecycleEvent(Lifecycle.Event event) {
        setCurrentState(event.getTargetState());
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        LiveData.assertMainThread("addObserver");
        Lifecycle.State initial = state == Lifecycle.State.DESTROYED ? Lifecycle.State.DESTROYED : Lifecycle.State.INITIALIZED;
        if (observers.putIfAbsent(observer, new ObserverWithState(observer, initial)) != null) {
            return;
        }
        if (syncing) {
            newEventOccurred = true;
            return;
        }
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        LiveData.assertMainThread("removeObserver");
        observers.remove(observer);
    }

    private void sync() {
        syncing = true;
        do {
            newEventOccurred = false;
            List<ObserverWithState> order = new ArrayList<>(observers.values());
            for (int i = order.size() - 1; i >= 0; i--) {
                ObserverWithState o = order.get(i);
                while (o.state.compareTo(state) > 0 && observers.containsValue(o) && !newEventOccurred) {
                    o.dispatch(owner, Lifecycle.Event.downFrom(o.state));
                }
            }
            for (ObserverWithState o : order) {
                while (o.state.compareTo(state) < 0 && observers.containsValue(o) && !newEventOccurred) {
                    o.dispatch(owner, Lifecycle.Event.upFrom(o.state));
                }
            }
        } while (newEventOccurred);
        syncing = false;
    }

    private static final class ObserverWithState {
        Lifecycle.State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, Lifecycle.State state) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = state;
        }

        void dispatch(LifecycleOwner owner, Lifecycle.Event event) {
            state = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }
}
