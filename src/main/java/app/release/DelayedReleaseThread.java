/*
 * Background timer that calls release on a target after timeoutMs unless latch is counted down
 * first; it holds the target weakly, so a collected target is skipped, and records in released
 * whether release ran.
 */
package app.release;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DelayedReleaseThread extends Thread {

    public final WeakReference ref;
    public final long timeoutMs;
    public final CountDownLatch latch;
    public boolean released;

    public DelayedReleaseThread(Releasable target, long timeoutMs) {
        this.ref = new WeakReference(target);
        this.timeoutMs = timeoutMs;
        this.latch = new CountDownLatch(1);
        this.released = false;
        // Started last so run sees every field set.
        start();
    }

    // Releases the target unless the latch is counted down before the timeout.
    @Override
    public final void run() {
        WeakReference weakReference = this.ref;
        try {
            boolean finished = this.latch.await(this.timeoutMs, TimeUnit.MILLISECONDS);
            if (finished) {
                // Countdown in time cancels release.
                return;
            }
            Releasable target = (Releasable) weakReference.get();
            if (target != null) {
                target.release();
                this.released = true;
            }
        } catch (InterruptedException e) {
            // An interrupt is handled like a timeout: the target is still released.
            Releasable target = (Releasable) weakReference.get();
            if (target != null) {
                target.release();
                this.released = true;
            }
        }
    }
}
