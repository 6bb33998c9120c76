/*
 * Suspension state for a FlowMapper.emit call: resuming stores the result, sets the sign bit of
 * label and calls emit again with null and this continuation, so its saved label is handed back.
 */
package flow;

import app.flow.internal.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper owner;

    public FlowSendContinuation(FlowMapper owner, Continuation completion) {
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
