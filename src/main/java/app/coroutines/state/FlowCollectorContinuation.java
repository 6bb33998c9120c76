/*
 * Resume frame for PipelineFlow.collect. invokeSuspend records the result, sets the top bit of
 * label and calls collect on the stored source with a null collector and itself, then returns what
 * collect returns.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pipeline.PipelineFlow;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public int label;
    public Object pending;
    public final PipelineFlow source;

    public Object result;

    public FlowCollectorContinuation(PipelineFlow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
