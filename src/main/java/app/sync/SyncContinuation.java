package app.sync;

import xc0.Continuation;
import zc0.ContinuationImpl;

/**
 * Keeps the resume state for EventSyncer.syncEvents: the syncer, a data slot, a ce0.a value, a
 * label and the last result.
 */
public final class SyncContinuation extends ContinuationImpl {
    public Object data;
    public final EventSyncer owner;
    public ce0.a step;
    public Object result;
    public int label;


    public SyncContinuation(EventSyncer eventSyncer, Continuation continuation) {
        super(continuation);
        this.owner = eventSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters syncEvents with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncEvents(this);
    }
}
