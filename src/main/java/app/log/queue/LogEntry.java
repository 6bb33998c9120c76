package app.log.queue;

import loghelpers.LogSource;

/**
 * Queued log record: the logger's source plus its argument array, which may be null.
 */
public final class LogEntry {
    public LogSource source;
    public Object[] args;
}
