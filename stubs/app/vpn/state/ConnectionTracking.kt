// Stand-ins for WorkManager's constraint tracking (work-runtime AAR) under the names
// ConnectionStateObserver, the program's copy of ConstraintTracker.track, uses:
// ConnectionOwner = the ConstraintController holding its tracker, ConnectionTracker =
// ConstraintTracker, StateListener = track's ConstraintListener, which sends each state into the
// flow's channel.
package app.vpn.state

import kotlinx.coroutines.channels.ProducerScope

interface ConnectionOwner {
    val stateHolder: ConnectionTracker
}

abstract class ConnectionTracker {
    val lock = Any()
    val listeners = LinkedHashSet<StateListener>()
    var currentState: Any? = null

    abstract fun readState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()

    fun removeListener(listener: StateListener) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) stopTracking()
        }
    }
}

class StateListener(owner: ConnectionOwner, private val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        scope.channel.trySend(state)
    }
}
