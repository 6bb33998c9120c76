package app.log.queue;

import org.slf4j.helpers.SubstituteLogger;

/**
 * Queued log record: the logger's source plus its argument array, which may be null.
 */
public final class LogEntry {
    public SubstituteLogger source;
    public Object[] args;
}
