/*
 * Logger that stands in for a real slf4j logger: every Logger call is forwarded to whatever
 * getDelegate returns at the moment of the call. Before a delegate is assigned, calls either
 * vanish into the shared no-op logger or go to a per-instance QueuedLogger bound to the shared
 * event queue, depending on the asyncMode flag chosen at construction. Once delegate is assigned,
 * all later calls reach it directly. Instances are identified by name alone, and hasLogMethod
 * separately caches a reflective lookup on the delegate's class.
 */
package app.logimpl;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import app.log.queue.QueuedLogger;

import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.LoggingEvent;

public final class DelegatingLogger implements Logger {
    /**
     * Fixed at construction; true means calls made before a delegate exists are dropped through
     * NopLogger instead of being recorded in the queue.
     */
    public final boolean asyncMode;
    /**
     * Volatile so that once some thread assigns the real logger, other threads see it on their
     * next call without locking; this class only reads it.
     */
    public volatile Logger delegate;
    /**
     * Built lazily by getDelegate on the first call made without a delegate, then reused for every
     * such call on this logger.
     */
    public QueuedLogger eventAdapter;
    /**
     * When the logger is created by AsyncLoggerFactory, this is the factory's single queue, shared
     * with every other logger it made.
     */
    public final Queue eventQueue;
    public Method logMethod;
    /**
     * Null until hasLogMethod first runs; afterwards it caches whether the lookup found the
     * method, so the reflection is not repeated.
     */
    public Boolean logMethodAvailable;
    /**
     * The only state used by equals and hashCode.
     */
    public final String loggerName;

    public DelegatingLogger(String loggerName, LinkedBlockingQueue eventQueue, boolean asyncMode) {
        this.loggerName = loggerName;
        this.eventQueue = eventQueue;
        this.asyncMode = asyncMode;
    }

    @Override
    public void debug(String s) {
        // Like every level method, this resolves the target afresh on each call, so messages
        // logged before and after the delegate is set go to different places.
        this.getDelegate().debug(s);
    }

    // Until a delegate is set, falls back to the no-op logger or to a logger that records into the queue.
    public Logger getDelegate() {
        // Checked first: once set, neither the async flag nor the adapter matters any more.
        if(this.delegate != null) {
            return this.delegate;
        }
        if(this.asyncMode) {
            // The shared no-op instance discards the message and reports every level as disabled.
            return NopLogger.INSTANCE;
        }
        if(this.eventAdapter == null) {
            // Example: with asyncMode false and no delegate, the first info("a") builds this
            // adapter with this logger as source, its name as tag and the shared queue; a later
            // warn("b") reuses it.
            QueuedLogger adapter = new QueuedLogger();
            adapter.source = this;
            adapter.tag = this.loggerName;
            adapter.queue = this.eventQueue;
            this.eventAdapter = adapter;
        }
        return this.eventAdapter;
    }

    @Override
    public String getName() {
        return this.loggerName;
    }

    @Override
    public void info(String s) {
        this.getDelegate().info(s);
    }

    @Override
    public void warn(String s) {
        this.getDelegate().warn(s);
    }

    @Override
    public void error(String s) {
        this.getDelegate().error(s);
    }

    // The rest of the Logger interface is handed on to the delegate as the four calls above are.

    @Override
    public boolean isTraceEnabled() {
        // Answers from the current target, so in async mode before a delegate exists this is
        // always false, while afterwards it reflects the real logger.
        return this.getDelegate().isTraceEnabled();
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return this.getDelegate().isTraceEnabled(marker);
    }

    @Override
    public void trace(String s) {
        this.getDelegate().trace(s);
    }

    @Override
    public void trace(String s, Object arg) {
        this.getDelegate().trace(s, arg);
    }

    @Override
    public void trace(String s, Object arg1, Object arg2) {
        this.getDelegate().trace(s, arg1, arg2);
    }

    @Override
    public void trace(String s, Object... args) {
        // The argument array is handed on as a single array, so the delegate sees the same
        // elements in the same order.
        this.getDelegate().trace(s, args);
    }

    @Override
    public void trace(String s, Throwable t) {
        // Goes to the delegate's Throwable overload, not its single-Object one, because the static
        // type here is Throwable.
        this.getDelegate().trace(s, t);
    }

    @Override
    public void trace(Marker marker, String s) {
        this.getDelegate().trace(marker, s);
    }

    @Override
    public void trace(Marker marker, String s, Object arg) {
        this.getDelegate().trace(marker, s, arg);
    }

    @Override
    public void trace(Marker marker, String s, Object arg1, Object arg2) {
        this.getDelegate().trace(marker, s, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String s, Object... args) {
        this.getDelegate().trace(marker, s, args);
    }

    @Override
    public void trace(Marker marker, String s, Throwable t) {
        this.getDelegate().trace(marker, s, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return this.getDelegate().isDebugEnabled();
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return this.getDelegate().isDebugEnabled(marker);
    }

    @Override
    public void debug(String s, Object arg) {
        this.getDelegate().debug(s, arg);
    }

    @Override
    public void debug(String s, Object arg1, Object arg2) {
        this.getDelegate().debug(s, arg1, arg2);
    }

    @Override
    public void debug(String s, Object... args) {
        this.getDelegate().debug(s, args);
    }

    @Override
    public void debug(String s, Throwable t) {
        this.getDelegate().debug(s, t);
    }

    @Override
    public void debug(Marker marker, String s) {
        this.getDelegate().debug(marker, s);
    }

    @Override
    public void debug(Marker marker, String s, Object arg) {
        this.getDelegate().debug(marker, s, arg);
    }

    @Override
    public void debug(Marker marker, String s, Object arg1, Object arg2) {
        this.getDelegate().debug(marker, s, arg1, arg2);
    }

    @Override
    public void debug(Marker marker, String s, Object... args) {
        this.getDelegate().debug(marker, s, args);
    }

    @Override
    public void debug(Marker marker, String s, Throwable t) {
        this.getDelegate().debug(marker, s, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return this.getDelegate().isInfoEnabled();
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return this.getDelegate().isInfoEnabled(marker);
    }

    @Override
    public void info(String s, Object arg) {
        this.getDelegate().info(s, arg);
    }

    @Override
    public void info(String s, Object arg1, Object arg2) {
        this.getDelegate().info(s, arg1, arg2);
    }

    @Override
    public void info(String s, Object... args) {
        this.getDelegate().info(s, args);
    }

    @Override
    public void info(String s, Throwable t) {
        this.getDelegate().info(s, t);
    }

    @Override
    public void info(Marker marker, String s) {
        this.getDelegate().info(marker, s);
    }

    @Override
    public void info(Marker marker, String s, Object arg) {
        this.getDelegate().info(marker, s, arg);
    }

    @Override
    public void info(Marker marker, String s, Object arg1, Object arg2) {
        this.getDelegate().info(marker, s, arg1, arg2);
    }

    @Override
    public void info(Marker marker, String s, Object... args) {
        this.getDelegate().info(marker, s, args);
    }

    @Override
    public void info(Marker marker, String s, Throwable t) {
        this.getDelegate().info(marker, s, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return this.getDelegate().isWarnEnabled();
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return this.getDelegate().isWarnEnabled(marker);
    }

    @Override
    public void warn(String s, Object arg) {
        this.getDelegate().warn(s, arg);
    }

    @Override
    public void warn(String s, Object arg1, Object arg2) {
        this.getDelegate().warn(s, arg1, arg2);
    }

    @Override
    public void warn(String s, Object... args) {
        this.getDelegate().warn(s, args);
    }

    @Override
    public void warn(String s, Throwable t) {
        this.getDelegate().warn(s, t);
    }

    @Override
    public void warn(Marker marker, String s) {
        this.getDelegate().warn(marker, s);
    }

    @Override
    public void warn(Marker marker, String s, Object arg) {
        this.getDelegate().warn(marker, s, arg);
    }

    @Override
    public void warn(Marker marker, String s, Object arg1, Object arg2) {
        this.getDelegate().warn(marker, s, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String s, Object... args) {
        this.getDelegate().warn(marker, s, args);
    }

    @Override
    public void warn(Marker marker, String s, Throwable t) {
        this.getDelegate().warn(marker, s, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return this.getDelegate().isErrorEnabled();
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return this.getDelegate().isErrorEnabled(marker);
    }

    @Override
    public void error(String s, Object arg) {
        this.getDelegate().error(s, arg);
    }

    @Override
    public void error(String s, Object arg1, Object arg2) {
        this.getDelegate().error(s, arg1, arg2);
    }

    @Override
    public void error(String s, Object... args) {
        this.getDelegate().error(s, args);
    }

    @Override
    public void error(String s, Throwable t) {
        this.getDelegate().error(s, t);
    }

    @Override
    public void error(Marker marker, String s) {
        this.getDelegate().error(marker, s);
    }

    @Override
    public void error(Marker marker, String s, Object arg) {
        this.getDelegate().error(marker, s, arg);
    }

    @Override
    public void error(Marker marker, String s, Object arg1, Object arg2) {
        this.getDelegate().error(marker, s, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String s, Object... args) {
        this.getDelegate().error(marker, s, args);
    }

    @Override
    public void error(Marker marker, String s, Throwable t) {
        this.getDelegate().error(marker, s, t);
    }

    public boolean hasLogMethod() {
        // A cached answer wins; the lookup below runs only while no answer has been stored.
        if(this.logMethodAvailable != null) {
            return (boolean)this.logMethodAvailable;
        }
        // Expects delegate to be set; getMethod is called on its runtime class, which also finds
        // public methods inherited from supertypes, and the Method found is kept in logMethod.
        try {
            // Looks for a public log method that takes a LoggingEvent.
            this.logMethod = this.delegate.getClass().getMethod("log", LoggingEvent.class);
            this.logMethodAvailable = true;
        }
        catch(NoSuchMethodException ignored) {
            // A missing method is recorded as false, so the next call returns false without trying
            // again.
            this.logMethodAvailable = false;
        }
        return (boolean)this.logMethodAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        // Equality is by class and name only: two instances named "app.Main" are equal even if one
        // has a delegate and the other does not.
        if(other != null && this.getClass() == other.getClass()) {
            return this.loggerName.equals(((DelegatingLogger)other).loggerName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only loggerName.
        return this.loggerName.hashCode();
    }
}
