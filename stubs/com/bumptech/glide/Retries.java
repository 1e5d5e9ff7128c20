// The program's blocking retry with backoff (its own helper, kept beside the Glide bag where the
// build put it): runs the call, and after a failure waits and tries again, the wait doubling each
// time; the last attempt's exception goes to the caller.
package com.bumptech.glide;

import kotlin.jvm.functions.Function0;

public final class Retries {
    static final int ATTEMPTS = 3;
    static final long FIRST_WAIT_MS = 1000L;

    private Retries() {
    }

    public static <T> T runRetryWithBackoff(Function0<? extends T> call) {
        long wait = FIRST_WAIT_MS;
        for (int attempt = 1; attempt < ATTEMPTS; attempt++) {
            try {
                return call.invoke();
            } catch (Exception e) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException interrupted) {
                    Thread.currentThread().interrupt();
                    throw e;
                }
                wait *= 2;
            }
        }
        return call.invoke();
    }
}
