/*
 * Suspension state for the static PaymentProcessor.saveWorkout, which takes the continuation
 * before its boolean; resuming records the value, flags label and re-enters saveWorkout with null
 * and false plus itself.
 */
package app.sylalio.dao;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;
import app.workout4.WorkoutEntity;

public final class RepositoryLoadContinuation extends ContinuationImpl {
    /**
     * L$0, L$1 and Z$0 carry a processor, an entity and a flag over the suspension.
     */
    public PaymentProcessor L$0;
    public WorkoutEntity L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final PaymentProcessor this$0;

    public RepositoryLoadContinuation(PaymentProcessor paymentProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return PaymentProcessor.saveWorkout(this.this$0, null, this, false);
    }
}
