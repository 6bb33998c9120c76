/*
 * Mutable record pairing a queued call's DelegatingLogger source with its arguments.
 */
package app.log.queue;

import app.logimpl.DelegatingLogger;

public final class LogEntry {
    public DelegatingLogger source;
    public Object[] args;
}
