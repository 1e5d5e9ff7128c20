// Stand-in for the datatransport SafeLoggingExecutor under its merged minified name: commands run
// on the wrapped executor, and an exception a command throws is logged instead of escaping.
package n2;

import android.util.Log;

import java.util.concurrent.Executor;

public final class a_2 implements Executor {
    public final int kind;
    private final Executor delegate;

    public a_2(int kind, Executor delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(() -> {
            try {
                command.run();
            } catch (Exception e) {
                Log.e("Executor", "Background execution failure.", e);
            }
        });
    }
}
