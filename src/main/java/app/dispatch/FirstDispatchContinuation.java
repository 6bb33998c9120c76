/*
 * Resumption frame for AnalyticsTracker.dispatchFirst, calling back into the owner with itself.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AnalyticsTracker.dispatchFirst. */
public final class FirstDispatchContinuation extends ContinuationImpl {
    
    public final AnalyticsTracker owner;
    public Object result;
    public int label;
    
    public FirstDispatchContinuation(AnalyticsTracker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on label while keeping the rest of the bits; the first argument is
        // passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchFirst(null, this);
    }
}
