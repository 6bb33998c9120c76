/*
 * Suspended state for a MappedCollector emit call. It stores the resumed result, sets the top bit
 * of label, and then re-enters emit with itself as the continuation.
 */
package app.flow.internal;

import app.flow2.MappedCollector;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector collector;

    public EmitContinuationD(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the lower label bits stay unchanged while
        // marking this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
