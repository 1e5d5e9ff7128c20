// Stand-in for the Play services direct executor (runs each command on the calling thread); the
// kind is the merged class's selector and picks nothing else here.
package concurrent;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor(int kind) {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
