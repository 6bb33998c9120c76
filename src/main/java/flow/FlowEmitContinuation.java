/*
 * Suspension state for FlowMapper.emit: on resumption invokeSuspend stores the result, sets
 * label's sign bit and calls emit with a null value and this continuation, handing back its saved
 * label.
 */
package flow;

import app.flow.internal.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public FlowEmitContinuation(FlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
