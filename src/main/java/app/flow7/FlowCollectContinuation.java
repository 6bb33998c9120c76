/*
 * Continuation that re-enters a suspended CollectingFlow.collect call: on resume it stores the
 * incoming result, flags labelState and calls collect again with itself.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int labelState;
    public CollectingFlow owner;
    public Object result;
    public final CollectingFlow source;

    public FlowCollectContinuation(CollectingFlow collectingFlow, Continuation continuation) {
        super(continuation);
        this.source = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit of labelState and leaves the lower bits as they were before
        // collect is re-entered.
        this.labelState |= Integer.MIN_VALUE;
        return this.source.collect(this);
    }
}
