/*
 * Suspension state for ShoppingListRepositoryImpl.updateSelectedRange, with slots for a repository
 * and two Duration values. On resumption, invokeSuspend stores the result, sets label's sign bit
 * and calls updateSelectedRange with null, null, false and this continuation.
 */
package flow;

import common.Duration;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMergeContinuation extends ContinuationImpl {
    public int label;
    public ShoppingListRepositoryImpl savedOwner;
    public Duration savedFlow;
    public Duration savedSender;
    public Object result;
    public final ShoppingListRepositoryImpl owner;

    public FlowMergeContinuation(ShoppingListRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.updateSelectedRange(null, null, false, this);
    }
}
