// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its minified name:
// a = the main dispatcher.
package ob;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o_2 {
    public static final MainCoroutineDispatcher a = Dispatchers.getMain();

    private o_2() {
    }
}
