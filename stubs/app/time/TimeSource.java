// Stand-in for io.grpc.Deadline.Ticker under an invented name: hands nanoTime on to a library ticker.
package app.time;

import io.grpc.Deadline;

public final class TimeSource extends Deadline.Ticker {
    private final Deadline.Ticker delegate;

    public TimeSource(Deadline.Ticker delegate) {
        this.delegate = delegate;
    }

    @Override
    public long nanoTime() {
        return delegate.nanoTime();
    }
}
