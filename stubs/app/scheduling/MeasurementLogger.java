// Stand-in for the measurement library's logger (play-services-measurement): verbose and error
// channels that write to the platform log under the library's tag.
package app.scheduling;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel verboseLog = new Channel(Log.VERBOSE);
    public final Channel errorLog = new Channel(Log.ERROR);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }
    }
}
