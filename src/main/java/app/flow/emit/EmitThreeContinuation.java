/*
 * Resumption frame for FlowMapper.emit: it stores the resumed result, then calls emit on the same
 * collector.
 */
package app.flow.emit;

import app.flow.internal.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for FlowMapper.emit. */
public final class EmitThreeContinuation extends ContinuationImpl {
    
    public final FlowMapper collector;
    public Object result;
    public int label;
    
    public EmitThreeContinuation(FlowMapper collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE leaves the low bits intact, so a label of 3 becomes
        // 0x80000003; the value argument is null.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
