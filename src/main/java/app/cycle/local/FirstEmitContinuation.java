/*
 * Resumable state of a suspended MappedCollector.emit call; when the coroutine resumes,
 * invokeSuspend stores the delivered result and re-enters emit with this object.
 */
package app.cycle.local;

import app.flow2.MappedCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstEmitContinuation extends ContinuationImpl {
    public FirstEmitContinuation(MappedCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final MappedCollector flow;
    public Object result;
    public int label;

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower label bits are kept unchanged.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
