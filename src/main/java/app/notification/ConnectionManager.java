package app.notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config3.ConnectionObserver;

import logs.LogEntry;

/**
 * The connection log: one list for the process, the lines logged
 * since start (or since the home view model last cleared it), and the observers told of each new
 * line. HomeViewModel logs the device lines through it and lists it for the logger.
 */
public final class ConnectionManager {
    public static final List<LogEntry> logs = new ArrayList<>();
    public static final List<ConnectionObserver> observers = new CopyOnWriteArrayList<>();

    /** Adds a line (a label key or a text, with its format arguments) and tells the observers. */
    public void log(String key, Object... args) {
        synchronized (logs) {
            logs.add(new LogEntry(key, 0, args));
        }
        for (ConnectionObserver observer : observers) {
            observer.onLog();
        }
    }
}
