/*
 * Cancellation exception that carries an integer code for the reason of a stop.
 */
package app.work.coroutine;

import java.util.concurrent.CancellationException;

public final class StopException extends CancellationException {

    public final int reason;

    public StopException(int reason) {
        this.reason = reason;
    }
}
