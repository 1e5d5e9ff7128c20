// Stand-in for Glide's util.Executors.mainThreadExecutor() under the name MessageDialog uses.
package app.sync;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private Executors() {
    }
}
