/*
 * Carries the resume state of a suspended TypeMappingCollector.emit call. On resumption,
 * invokeSuspend records the delivered result, sets the sign bit of label, and calls emit again. It
 * passes itself, so emit receives that result and flagged label.
 */
package app.flow4;

import app.flow.mapper.TypeMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeMappingCollector collector;

    public CollectingContinuation(TypeMappingCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
