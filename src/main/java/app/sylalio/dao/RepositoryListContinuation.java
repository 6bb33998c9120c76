/*
 * Suspension state for the static PaymentProcessor.saveWorkouts; invokeSuspend stores the resumed
 * value, flags label and re-enters saveWorkouts with null and false arguments plus this object.
 */
package app.sylalio.dao;

import java.util.List;

import coroutineimpl.ContinuationImpl;
import coroutines.Continuation;

public final class RepositoryListContinuation extends ContinuationImpl {
    /**
     * L$0, L$1 and Z$0 keep a processor, a list and a flag across a suspension point.
     */
    public PaymentProcessor L$0;
    public List L$1;
    public boolean Z$0;
    public int label;
    public Object result;
    public final PaymentProcessor this$0;

    public RepositoryListContinuation(PaymentProcessor paymentProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentProcessor;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // flag the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return PaymentProcessor.saveWorkouts(this.this$0, null, false, this);
    }
}
