/*
 * Keeps replaceList's suspended state: invokeSuspend saves the result, sets label's sign bit with
 * Integer.MIN_VALUE while keeping its lower bits, and calls store.replaceList again with null and
 * itself. storeRef and entity are not touched here.
 */
package app.shopping;

import app.shoppinglist.entity.ShoppingListEntity;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class ReplaceListContinuation extends ContinuationImpl {

    public final ShoppingListStore store;
    public ShoppingListStore storeRef;
    public ShoppingListEntity entity;
    public Object result;
    public int label;

    public ReplaceListContinuation(ShoppingListStore shoppingListStore, Continuation continuation) {
        super(continuation);
        this.store = shoppingListStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.replaceList(null, this);
    }
}
