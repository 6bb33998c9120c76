/*
 * Keeps the suspended state of an emit call on the collector. Each resume stores the result in
 * value, sets the sign bit of stateBits by OR with Integer.MIN_VALUE, and calls emit again,
 * passing this object as continuation.
 */
package app.cycle.repository;

import app.flow2.v_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationOne extends ContinuationImpl {
    public final v_2 collector;
    public Object value;
    public int stateBits;

    public EmitContinuationOne(v_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
