/*
 * Suspension state for ActiveRestByDateQuery.findRestsByDates: on resumption invokeSuspend stores
 * the delivered value in result, marks label and calls that method again with itself, so it
 * continues from the step label records.
 */
package app.sylalio.dao;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class FlowSourceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActiveRestByDateQuery this$0;

    public FlowSourceContinuation(ActiveRestByDateQuery activeRestByDateQuery, Continuation continuation) {
        super(continuation);
        this.this$0 = activeRestByDateQuery;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findRestsByDates(null, this);
    }
}
