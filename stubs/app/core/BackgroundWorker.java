// Stand-in for the library worker AppBroadcastReceiver hands broadcasts to (type 2): its work runs
// on a shared background executor, not the broadcast thread.
package app.core;

import concurrent.NamedThreadFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class BackgroundWorker {
    public static final Executor EXECUTOR = Executors.newCachedThreadPool(new NamedThreadFactory("BackgroundWorker"));

    public abstract void work();
}
