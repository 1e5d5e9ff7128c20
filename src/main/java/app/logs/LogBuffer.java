package app.logs;

import java.util.List;

import app.notification.ConnectionManager;

import logs.LogEntry;

/** The connection log's entries: ConnectionManager's list. */
public final class LogBuffer {
    private LogBuffer() {
    }

    public static List<LogEntry> entries() {
        return ConnectionManager.logs;
    }
}
