package app.shoppinglist;

public final class StateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ShoppingListViewModel source;
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public StateContinuation(ShoppingListViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ShoppingListViewModel.loadSelectedDateRange(this.owner, this);
    }
}
