package app.sync;

import app.review.GetCompletedWorkoutsCountForReviewUseCase;
import xc0.Continuation;
import zc0.ContinuationImpl;

/**
 * Keeps the resume state for EventTracker.trackEvent. It holds the tracker, a label, the last
 * result, and slots for data, a ce0.a value and a completed-workouts use case.
 */
public final class HandshakeContinuation extends ContinuationImpl {
    public int label;
    public final EventTracker owner;
    public Object data;
    public ce0.a request;
    public GetCompletedWorkoutsCountForReviewUseCase step;
    public Object result;

    public HandshakeContinuation(EventTracker eventTracker, Continuation continuation) {
        super(continuation);
        this.owner = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls trackEvent again with false, two nulls and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackEvent(false, null, null, this);
    }
}
