/*
 * Resume frame for PipelineStage.collect. invokeSuspend stores the result, sets the sign bit of
 * label and calls collect on the source with a null collector and itself, passing back its return
 * value.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import pipeline.PipelineStage;

public final class SourceCollectContinuation extends ContinuationImpl {
    public int label;
    public PendingValue pending;
    public final PipelineStage source;

    public Object result;

    public SourceCollectContinuation(PipelineStage source, Continuation completion) {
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
