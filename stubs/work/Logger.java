// Stand-in for androidx.work.Logger under the program's name (see androidx.work.Logger).
package work;

public class Logger extends androidx.work.Logger {
    public static Logger get() {
        return (Logger) androidx.work.Logger.get();
    }
}
