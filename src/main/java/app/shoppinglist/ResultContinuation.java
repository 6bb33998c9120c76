package app.shoppinglist;

public final class ResultContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public ResultContinuation(ShoppingListViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ShoppingListViewModel.getCurrentCycleRange(this.owner, this);
    }
}
