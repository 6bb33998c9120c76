/*
 * A continuation object for MappedCollector.emit. On resumption, it stores the delivered result
 * and then calls emit once more with this same frame.
 */
package app.mealplan.store;

import app.flow2.MappedCollector;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {
    public final MappedCollector collector;
    public int label;
    public Object result;

    public EmitContinuationC(MappedCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of label is set to mark this frame as resuming, while its lower bits stay as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
