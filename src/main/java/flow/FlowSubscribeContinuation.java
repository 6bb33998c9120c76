/*
 * Suspension state for ShoppingListRepositoryImpl.getFirstShoppingList: invokeSuspend records the
 * resumed result, sets label's sign bit and re-enters getFirstShoppingList with this object,
 * passing its saved label back.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSubscribeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ShoppingListRepositoryImpl owner;

    public FlowSubscribeContinuation(ShoppingListRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.getFirstShoppingList(this);
    }
}
