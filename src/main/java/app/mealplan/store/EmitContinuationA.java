/*
 * A suspension frame for MappedCollector.emit. When resumed, it stores the result here and calls
 * emit again with itself as the continuation.
 */
package app.mealplan.store;

import app.flow2.MappedCollector;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {
    public final MappedCollector collector;
    public int label;
    public Object result;

    public EmitContinuationA(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE flags the resume and leaves the lower state bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
