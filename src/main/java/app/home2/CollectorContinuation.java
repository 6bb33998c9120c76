/*
 * Resumable state of a suspended MappedCollector.emit call: invokeSuspend saves what the
 * resumption delivered in result and calls emit again with this same continuation.
 */
package app.home2;

import app.flow2.MappedCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public CollectorContinuation(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    public final MappedCollector collector;
    public Object result;
    public int label;

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is switched on; the other bits stay as they were.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
