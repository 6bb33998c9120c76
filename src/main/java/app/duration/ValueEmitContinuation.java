/*
 * Keeps the suspended state of a MappedCollector emit call. On resumption it stores the result,
 * sets the sign bit of label and calls emit again with null and itself.
 */
package app.duration;

import continuations.ContinuationImpl;

import coroutines.Continuation;

import app.flow2.MappedCollector;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector collector;

    public ValueEmitContinuation(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
