/*
 * Continuation object for the suspending computeDefaultDateRange on ShoppingListViewModel. It
 * keeps the request and result across suspension points.
 */
package app.shoppinglist;

import ee0.w_2;

public final class RequestContinuation extends zc0.c_2 {
    public w_2 request;
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public RequestContinuation(ShoppingListViewModel owner, xc0.a continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumed call. computeDefaultDateRange can then
        // continue with this object instead of starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.computeDefaultDateRange(this);
    }
}
