package app.log.queue;

import java.util.Queue;

import logging.Logger;
import loghelpers.LogSource;

/**
 * Logger that turns each call into a LogEntry on the shared queue; only info keeps the message,
 * the other levels enqueue null args.
 */
public final class QueuedLogger implements Logger {
    public String tag;
    public LogSource source;

    public Queue queue;

    @Override public String getName() { return tag; }

    @Override public void debug(String message) {
        enqueue(null);
    }

    @Override public void info(String message) {
        enqueue(new Object[]{message});
    }

    @Override public void warn(String message) {
        enqueue(null);
    }

    @Override public void error(String message) {
        enqueue(null);
    }

    /**
     * Builds one entry per call; throws if queue is unset, and add may throw on a bounded queue
     * that is full.
     */
    public void enqueue(Object[] args) {
        LogEntry entry = new LogEntry();
        // time and thread name are read but not stored in the entry
        System.currentTimeMillis();
        entry.source = source;
        entry.args = args;
        Thread.currentThread().getName();
        queue.add(entry);
    }
}
