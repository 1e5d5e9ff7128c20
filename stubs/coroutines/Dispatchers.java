// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: background = Dispatchers.IO.
package coroutines;

import dispatch.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher background = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());

    private Dispatchers() {
    }
}
