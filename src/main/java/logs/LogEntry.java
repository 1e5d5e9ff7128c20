package logs;

import java.util.Arrays;

/**
 * One line of the connection log: a text key (an LBL_* label or
 * the text itself), its kind and its format arguments. The logger list shows each entry's string
 * form; app.notification.ConnectionItem is the entry with its label looked up.
 */
public class LogEntry {
    public final String key;
    public final int type;
    public final Object[] args;

    public LogEntry(String key, int type, Object[] args) {
        this.key = key;
        this.type = type;
        this.args = args;
    }

    @Override
    public String toString() {
        return args.length == 0 ? key : key + " " + Arrays.toString(args);
    }
}
