/*
 * A resumable frame for MappedCollector.emit. invokeSuspend stores the result it receives and then
 * calls emit again, passing this frame.
 */
package app.mealplan.store;

import app.flow2.MappedCollector;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class EmitContinuationB extends ContinuationImpl {
    public final MappedCollector collector;
    public int label;
    public Object result;

    public EmitContinuationB(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so whatever step number label already held stays readable in
        // its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
