// Stand-in for com.google.android.gms.common.util.concurrent.NamedThreadFactory: threads named
// after the factory, made by the platform's default factory. They are daemon threads, so no
// library worker keeps the host JVM alive after the program is done.
package concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final ThreadFactory base = Executors.defaultThreadFactory();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread thread = base.newThread(r);
        thread.setName(name);
        thread.setDaemon(true);
        return thread;
    }
}
