package app.log.queue;

import java.util.Queue;

import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.helpers.LegacyAbstractLogger;
import app.logimpl.DelegatingLogger;

/**
 * Logger that turns each call into a LogEntry on the shared queue; only info keeps the message,
 * the other levels enqueue null args.
 */
public final class QueuedLogger extends LegacyAbstractLogger {
    public String tag;
    public DelegatingLogger source;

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

    // slf4j's base logger hands the Logger's other calls to handleNormalizedLoggingCall, which
    // queues them as the four calls above do; every level is enabled, since each call is queued.

    @Override public boolean isTraceEnabled() { return true; }

    @Override public boolean isDebugEnabled() { return true; }

    @Override public boolean isInfoEnabled() { return true; }

    @Override public boolean isWarnEnabled() { return true; }

    @Override public boolean isErrorEnabled() { return true; }

    @Override protected String getFullyQualifiedCallerName() { return null; }

    @Override protected void handleNormalizedLoggingCall(Level level, Marker marker, String message,
            Object[] args, Throwable t) {
        enqueue(level == Level.INFO ? new Object[]{message} : null);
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
