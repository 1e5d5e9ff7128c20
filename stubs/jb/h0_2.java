// Stand-in for kotlinx.coroutines.Dispatchers.IO's holder under its minified name: a = Dispatchers.IO.
package jb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class h0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private h0_2() {
    }
}
