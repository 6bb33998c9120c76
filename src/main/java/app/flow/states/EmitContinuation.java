/*
 * Suspension frame for FlowMapper.emit; resuming it saves the result and re-enters emit, passing
 * this same frame back in.
 */
package app.flow.states;

import app.flow.internal.FlowMapper;

import zc0.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ FlowMapper this$0;

    public EmitContinuation(FlowMapper mapper, xc0.Continuation continuation) {
        super(continuation);
        this.this$0 = mapper;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags a resumption, so emit picks up this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
