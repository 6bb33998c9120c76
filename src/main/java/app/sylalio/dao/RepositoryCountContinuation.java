/*
 * Suspension state for PaymentProcessor.getWorkoutsByDates; resuming stores the delivered value in
 * result, sets the top bit of label and calls that method again with this object, so it picks up
 * at the recorded step.
 */
package app.sylalio.dao;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class RepositoryCountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentProcessor this$0;

    public RepositoryCountContinuation(PaymentProcessor paymentProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getWorkoutsByDates(null, this);
    }
}
