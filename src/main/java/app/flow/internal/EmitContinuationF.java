/*
 * Suspended state for a FlowMapper emit call. It stores the resumed result, sets the top bit of
 * label, and then re-enters emit with itself as the continuation.
 */
package app.flow.internal;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper mapper;

    public EmitContinuationF(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay unchanged while
        // marking a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
