/*
 * Resumption frame for AnalyticsTracker.dispatchSecond: it saves the resumed value, then re-enters
 * the owner.
 */
package app.dispatch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for AnalyticsTracker.dispatchSecond. */
public final class SecondDispatchContinuation extends ContinuationImpl {
    
    public final AnalyticsTracker owner;
    public Object result;
    public int label;
    
    public SecondDispatchContinuation(AnalyticsTracker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE turns on only the top bit, so a label of 1 reads
        // 0x80000001; the first argument goes in as null.
        this.label |= Integer.MIN_VALUE;
        return this.owner.dispatchSecond(null, this);
    }
}
