package app.logimpl;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Forwards every logging call to whatever getDelegate returns. The volatile field makes a delegate
 * set on one thread visible to callers on others.
 */
public final class DelegatingLogger implements kg0.b_2 {
    public final boolean asyncMode;
    public volatile kg0.b_2 delegate;
    public lg0.a eventAdapter;
    public final Queue eventQueue;
    public Method logMethod;
    public Boolean logMethodAvailable;
    public final String loggerName;

    public DelegatingLogger(String loggerName, LinkedBlockingQueue eventQueue, boolean asyncMode) {
        this.loggerName = loggerName;
        this.eventQueue = eventQueue;
        this.asyncMode = asyncMode;
    }

    @Override
    public void a(String s) {
        this.getDelegate().a(s);
    }

    // Until a delegate is set, falls back to the no-op logger or to a logger that records into the queue.
    public kg0.b_2 getDelegate() {
        if(this.delegate != null) {
            return this.delegate;
        }
        // In async mode, calls made before a delegate exists are dropped.
        if(this.asyncMode) {
            return NopLogger.INSTANCE;
        }
        // The queue-recording adapter is built once, on first use, and reused afterwards.
        if(this.eventAdapter == null) {
            lg0.a adapter = new lg0.a();
            adapter.e = this;
            adapter.d = this.loggerName;
            adapter.i = this.eventQueue;
            this.eventAdapter = adapter;
        }
        return this.eventAdapter;
    }

    @Override
    public String getName() {
        return this.loggerName;
    }

    @Override
    public void b(String s) {
        this.getDelegate().b(s);
    }

    @Override
    public void c(String s) {
        this.getDelegate().c(s);
    }

    @Override
    public void d(String s) {
        this.getDelegate().d(s);
    }

    /**
     * Caches the lookup result after the first call. delegate must be non-null on that first call.
     */
    public boolean hasLogMethod() {
        if(this.logMethodAvailable != null) {
            return (boolean)this.logMethodAvailable;
        }
        try {
            // Looks for a public log method that takes an lg0.b_2.
            this.logMethod = this.delegate.getClass().getMethod("log", lg0.b_2.class);
            this.logMethodAvailable = true;
        }
        catch(NoSuchMethodException ignored) {
            this.logMethodAvailable = false;
        }
        return (boolean)this.logMethodAvailable;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other != null && this.getClass() == other.getClass()) {
            // Identity is the logger name alone, which matches hashCode.
            return this.loggerName.equals(((DelegatingLogger)other).loggerName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.loggerName.hashCode();
    }
}
