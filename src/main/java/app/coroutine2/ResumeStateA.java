/*
 * Saves the progress of AvailableProductsProvider.fetchProducts across a suspension and calls it
 * again with this object once a result arrives.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateA extends ContinuationImpl {
    public Object input;
    public final AvailableProductsProvider owner;
    public Object result;
    public int signBits;

    public ResumeStateA(AvailableProductsProvider owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing MIN_VALUE sets only the top bit, so a value of 2 becomes 0x80000002.
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.fetchProducts(null, this);
    }
}
