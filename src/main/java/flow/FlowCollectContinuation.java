/*
 * Suspension state for ShoppingListRepositoryImpl.clearSelectedRange, with a savedOwner slot for a
 * repository reference. On resumption, invokeSuspend stores the result, sets label's sign bit and
 * re-enters clearSelectedRange, passing this continuation.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public ShoppingListRepositoryImpl savedOwner;
    public Object result;
    public int label;
    public final ShoppingListRepositoryImpl owner;

    public FlowCollectContinuation(ShoppingListRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.clearSelectedRange(this);
    }
}
