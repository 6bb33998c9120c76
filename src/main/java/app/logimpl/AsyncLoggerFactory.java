/*
 * Creates one DelegatingLogger per name on first request and returns that cached instance
 * afterwards; all of them share this factory's single event queue.
 */
package app.logimpl;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

public final class AsyncLoggerFactory implements org.slf4j.ILoggerFactory {
    public volatile boolean asyncEnabled;
    public final LinkedBlockingQueue eventQueue;
    public final ConcurrentHashMap loggers;

    public AsyncLoggerFactory() {
        this.asyncEnabled = false;
        this.loggers = new ConcurrentHashMap();
        this.eventQueue = new LinkedBlockingQueue();
    }

    @Override
    public synchronized org.slf4j.Logger getLogger(String s) {
        DelegatingLogger logger = (DelegatingLogger)this.loggers.get(s);
        if(logger == null) {
            // asyncEnabled is copied at creation, so changing it later affects only loggers not
            // yet created.
            logger = new DelegatingLogger(s, this.eventQueue, this.asyncEnabled);
            this.loggers.put(s, logger);
        }
        return logger;
    }
}
