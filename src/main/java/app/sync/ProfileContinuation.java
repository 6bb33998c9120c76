package app.sync;

import app.review.GetLaunchCountForReviewUseCase;
import xc0.Continuation;
import zc0.ContinuationImpl;

/**
 * Keeps the resume state for CustomEventTracker.trackCustomEvent. It holds the tracker, a label,
 * the last result, and slots for data, a ce0.a value and a launch-count use case.
 */
public final class ProfileContinuation extends ContinuationImpl {
    public int label;
    public final CustomEventTracker owner;
    public Object data;
    public ce0.a request;
    public GetLaunchCountForReviewUseCase step;
    public Object result;

    public ProfileContinuation(CustomEventTracker customEventTracker, Continuation continuation) {
        super(continuation);
        this.owner = customEventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then calls trackCustomEvent again with false, two nulls and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackCustomEvent(false, null, null, this);
    }
}
