// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Completer (concurrent-futures)
// under an invented name; its future's delegate is a java.util.concurrent.CompletableFuture.
// set/setException complete that future and, when they did, drop the completer's references, as
// the library does; cancelled is the library's attemptedSetting flag.
package app.coroutine;

import java.util.concurrent.CompletableFuture;

public final class CancellableCompleter {
    public Object tag;
    public SafeFuture future;
    public CompletableFuture<Void> cancelFuture = new CompletableFuture<>();
    public boolean cancelled;

    public boolean set(Object value) {
        cancelled = true;
        SafeFuture safeFuture = future;
        boolean wasSet = safeFuture != null && safeFuture.delegate.complete(value);
        if (wasSet) {
            completedNormally();
        }
        return wasSet;
    }

    public boolean setException(Throwable error) {
        cancelled = true;
        SafeFuture safeFuture = future;
        boolean wasSet = safeFuture != null && safeFuture.delegate.completeExceptionally(error);
        if (wasSet) {
            completedNormally();
        }
        return wasSet;
    }

    private void completedNormally() {
        tag = null;
        future = null;
        cancelFuture = null;
    }

    /** CallbackToFutureAdapter.SafeFuture: the future handed out, over its delegate. */
    public static final class SafeFuture {
        public final CompletableFuture<Object> delegate = new CompletableFuture<>();
    }
}
