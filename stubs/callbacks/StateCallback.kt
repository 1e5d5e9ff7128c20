// The close action of ConnectionStateObserver's flow (an R8 lambda
// class with kinds, of which kind 2 is used): as in WorkManager's ConstraintTracker.track, the
// listener leaves the owner's tracker, which stops tracking when it was the last.
package callbacks

import app.vpn.state.ConnectionOwner
import app.vpn.state.StateListener

class StateCallback(private val owner: ConnectionOwner, private val kind: Int, private val listener: StateListener) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> owner.stateHolder.removeListener(listener)
            else -> throw IllegalStateException("StateCallback kind $kind")
        }
    }
}
