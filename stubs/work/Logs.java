// Stand-in for androidx.work.Logger under another of the program's names; log is debug.
package work;

public class Logs extends Logger {
    public static Logs get() {
        return (Logs) androidx.work.Logger.get();
    }

    public void log(String tag, String message) {
        debug(tag, message);
    }
}
