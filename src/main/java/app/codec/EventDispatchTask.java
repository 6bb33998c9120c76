/*
 * Runnable that captures the arguments of one event and, when run, passes them unchanged to
 * EventSink.logEvent, so the call can be deferred to whichever thread runs it.
 */
package app.codec;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable
{

    public final boolean shouldLog;
    public final String origin;
    public final long timestamp;
    public final EventSink owner;
    public final String name;
    public final Bundle params;
    public final boolean isGoogleService;
    public final boolean overrideName;
    /**
     * Always null, because the constructor takes no value for it. It is passed to logEvent as the
     * last argument.
     */
    public final String isAppActive;

    public EventDispatchTask(EventSink sink, String name, String origin, long timestamp, Bundle params, boolean shouldLog, boolean overrideName, boolean isGoogleService)
    {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        this.params = params;
        this.shouldLog = shouldLog;
        this.overrideName = overrideName;
        this.isGoogleService = isGoogleService;
        isAppActive = null;
        owner = sink;
    }

    @Override
    public final void run()
    {
        owner.logEvent(name, origin, timestamp, params, shouldLog, overrideName, isGoogleService, isAppActive);
    }
}
