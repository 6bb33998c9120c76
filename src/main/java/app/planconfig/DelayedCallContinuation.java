/*
 * Suspension state for PlanConfigFetcher.fetchPlan, with savedValue and savedIndex slots for that
 * method's locals. On resumption, invokeSuspend stores the result, sets label's sign bit and
 * re-enters fetchPlan with 0 and this continuation.
 */
package app.planconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedCallContinuation extends ContinuationImpl {
    public Object savedValue;
    public int savedIndex;
    public Object result;
    public int label;
    public final PlanConfigFetcher owner;

    public DelayedCallContinuation(PlanConfigFetcher owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.fetchPlan(0, this);
    }
}
