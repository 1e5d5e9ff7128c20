// Stand-in for kotlin.coroutines.Continuation under an invented name (see ra.d_2.of for the adapter).
package coroutine.context;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
