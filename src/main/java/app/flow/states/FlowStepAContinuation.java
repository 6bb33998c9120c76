/*
 * Continuation frame for MealPlanStateDatabase.readState; when resumed it keeps the result and
 * calls readState again with itself.
 */
package app.flow.states;

import zc0.ContinuationImpl;

public final class FlowStepAContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ MealPlanStateDatabase this$0;

    public FlowStepAContinuation(MealPlanStateDatabase database, xc0.Continuation continuation) {
        super(continuation);
        this.this$0 = database;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the frame as resuming, so readState reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readState(this);
    }
}
