/*
 * Continuation owned by a FlowContinuation. Resuming it saves the result, ORs the top bit into
 * stateFlags and calls the owner's collect with itself, returning whatever collect returns.
 */
package fitness.flow;

import zc0.ContinuationImpl;
import xc0.Continuation;

public final class CollectContinuation extends ContinuationImpl {
    public FlowContinuation step;

    public final FlowContinuation owner;

    public Object result;
    public int stateFlags;

    public CollectContinuation(FlowContinuation owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
