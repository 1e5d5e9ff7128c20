// Stand-in for kotlinx.coroutines' internal IncompleteStateBox: the state it wraps.
package jobstate;

public final class StateWrapper {
    public final Object state;

    public StateWrapper(Object state) {
        this.state = state;
    }
}
