/*
 * Resumption frame for MappingCollector.emit: when invoked after a suspension it records the
 * resumed result, sets the sign bit of label, and re-enters emit with a null value and itself.
 */
package app.onboarding.ui;

import app.flow.collect2.MappingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final MappingCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(MappingCollector mappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
