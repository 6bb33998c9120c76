/*
 * Continuation for a suspended MappedCollector.emit call: it records the resume value in result,
 * keeps a progress counter in state, and calls emit again with a null first argument and itself,
 * returning that result.
 */
package app.flow.sink;

import app.flow2.MappedCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SinkContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final MappedCollector owner;

    public SinkContinuation(MappedCollector owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
