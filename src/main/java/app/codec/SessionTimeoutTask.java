/*
 * Runnable that applies one session change to an EventSink. Type 0 stores time as the session
 * timeout duration in prefs and logs it at debug level. Any other type calls updateSession with
 * time and true, then sends the service client a request carrying a new, empty AtomicReference.
 */
package app.codec;

import java.util.concurrent.atomic.AtomicReference;

public final class SessionTimeoutTask implements Runnable
{
    public final int type;
    /**
     * Its meaning depends on type: a timeout duration for 0, and a session time passed to
     * updateSession otherwise.
     */
    public final long time;
    public final EventSink owner;

    public SessionTimeoutTask(EventSink eventsink, long value, int kind)
    {
        type = kind;
        time = value;
        owner = eventsink;
    }

    @Override
    public final void run()
    {
        int kind = type;
        long value = time;
        EventSink eventsink = owner;
        switch (kind) {
            case 0: // '\0'
                eventsink.prefs().sessionTimeout.set(value);
                eventsink.logger().debug.logValue(Long.valueOf(value), "Session timeout duration set");
                return;

            default:
                eventsink.updateSession(value, true);
                eventsink.serviceClient().request(new AtomicReference());
                return;
        }
    }
}
