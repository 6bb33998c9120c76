/*
 * Continuation for a suspended MappedCollector.emit call. On resume it keeps the result, marks the
 * label with the sign bit and re-enters emit with null and itself, so the collector continues from
 * its paused step.
 */
package app.mealplan;

import app.flow2.MappedCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int signBits;
    public final MappedCollector collector;

    public EmitContinuation(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the resumed call knows it continues from here
        this.signBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
