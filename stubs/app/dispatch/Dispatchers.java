// Stand-in for kotlinx.coroutines.Dispatchers under an invented name: IO = Dispatchers.IO.
package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public final class Dispatchers {
    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();

    private Dispatchers() {
    }
}
