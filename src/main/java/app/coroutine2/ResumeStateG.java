/*
 * Keeps the progress of PurchasesSynchronizer.syncPurchases while it is suspended, including an
 * input and a second synchronizer reference, and calls syncPurchases with itself once a result
 * returns.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateG extends ContinuationImpl {
    public Object input;
    public PurchasesSynchronizer state;
    public final PurchasesSynchronizer owner;
    public Object result;
    public int signBits;

    public ResumeStateG(PurchasesSynchronizer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signBits |= Integer.MIN_VALUE;
        // syncPurchases takes only the continuation, so no placeholder arguments are passed.
        return this.owner.syncPurchases(this);
    }
}
