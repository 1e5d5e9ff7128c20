// Stand-in for kotlinx.coroutines.scheduling.DefaultScheduler (Dispatchers.Default) under its
// minified name; dispatching is handed on to Dispatchers.Default.
package pb;

import kotlinx.coroutines.Dispatchers;

public final class d_2 extends dispatch.CoroutineDispatcher {
    public d_2() {
        super(Dispatchers.getDefault());
    }
}
