/*
 * Continuation object for BillingProductRepository.queryProducts. On resumption, invokeSuspend
 * stores the delivered result, sets the top bit of label and calls queryProducts again, passing
 * itself as the continuation.
 */
package app.billing6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFromOwner extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingProductRepository repository;

    public ResumeFromOwner(BillingProductRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit; the lower bits of label keep whatever value the repository last
        // stored there.
        this.label |= Integer.MIN_VALUE;
        return BillingProductRepository.queryProducts(this.repository, null, null, this);
    }
}
