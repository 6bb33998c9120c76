/*
 * Deferred action whose behaviour depends on the constructor used. Kind 0 holds an EventSink and
 * two Event values, and kind 1 holds an EventHandler and two EventData values. run casts the
 * shared Object fields back to those types.
 */
package app.codec;

public final class EventRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long delay;
    public final boolean flag;
    public final Host owner;

    public EventRunnable(EventSink sink, Event first, long delay, boolean flag, Event second) {
        this.kind = 0;
        this.first = first;
        this.delay = delay;
        this.flag = flag;
        this.second = second;
        this.owner = sink;
    }

    public EventRunnable(EventHandler handler, EventData first, EventData second, long delay, boolean flag) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.delay = delay;
        this.flag = flag;
        this.owner = handler;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
        // Order matters here: the sink is updated with the first event before that event is
        // dispatched, and the change notification that pairs it with the second event comes last.
        // The fourth dispatch argument is always false on this path.
        EventSink sink = (EventSink)this.owner;
        Event event = (Event)first;
        sink.updateEvent(event);
        EventSink.dispatchEvent(sink, event, this.delay, false, flag);
        EventSink.notifyEventChange(sink, event, (Event)this.second);
        return;
                }
            default:
                ((EventHandler)owner).handleEventChange((EventData)first, (EventData)second, delay, flag, null);
                return;
        }
    }
}
