/*
 * Continuation object for BillingProductRepository.runBillingRequest. It holds label, the
 * delivered result and the fields first, second, third and mutex, none of which this class reads.
 * invokeSuspend records the result, sets label's top bit and re-enters runBillingRequest with null
 * arguments and itself as the continuation.
 */
package app.billing6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendResumeState extends ContinuationImpl {
    public Object first;
    public Object second;
    public Object third;
    public Mutex mutex;
    public int label;
    public Object result;
    public final BillingProductRepository repository;

    public SuspendResumeState(BillingProductRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.runBillingRequest(null, null, this);
    }
}
