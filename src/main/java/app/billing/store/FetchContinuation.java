/*
 * Saves the suspended state of fetchProducts so it can resume: the locals kept across suspension,
 * the last result and the label of the step to continue from.
 */
package app.billing.store;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final BillingProductRepository this$0;

    public FetchContinuation(BillingProductRepository billingProductRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = billingProductRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, so fetchProducts continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchProducts(null, this);
    }
}
