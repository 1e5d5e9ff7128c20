package app.notification;

import app.format.TextFormatter;

import logs.LogEntry;

/**
 * A connection log line as the home view model lists it: the
 * entry with its label already looked up, shown through the formatter.
 */
public final class ConnectionItem extends LogEntry {
    public final TextFormatter formatter;

    public ConnectionItem(TextFormatter formatter, int type, String message, Object[] args) {
        super(message, type, args);
        this.formatter = formatter;
    }

    @Override
    public String toString() {
        return formatter.format(key, args);
    }
}
