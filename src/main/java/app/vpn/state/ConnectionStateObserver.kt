/*
 * Registers a StateListener on the owner's state holder for a producer scope, then suspends until
 * the scope closes, running a StateCallback built from the listener at that point.
 */
package app.vpn.state

import callbacks.StateCallback
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import tracking.TRACKER_TAG
import work.Logs

class ConnectionStateObserver( val owner   : ConnectionOwner ) {
    suspend fun observe( scope: ProducerScope<Any?> ) {
        val listener = StateListener( owner, scope )
        val tracker  = owner.stateHolder

        // The first listener reads the initial state and starts tracking
        synchronized( tracker.lock ) {
            // A duplicate add returns false, so an already registered listener gets no initial
            // state and tracking is not restarted.
            if ( tracker.listeners.add( listener ) ) {
                if ( tracker.listeners.size == 1 ) {
                    tracker.currentState = tracker.readState()
                    Logs.get().log( TRACKER_TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState )
                    tracker.startTracking()
                }
                listener.onStateChanged( tracker.currentState )
            }
        }

        scope.awaitClose( StateCallback( owner, 2, listener ) )
    }
}
