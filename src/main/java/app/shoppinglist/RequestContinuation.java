package app.shoppinglist;

import kotlinx.datetime.LocalDate;

public final class RequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LocalDate request;
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public RequestContinuation(ShoppingListViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.computeDefaultDateRange(this);
    }
}
