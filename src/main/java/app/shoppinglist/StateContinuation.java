/*
 * Continuation for ShoppingListViewModel.loadSelectedDateRange. It records the resumed result,
 * sets the sign bit of state to flag a resume, and calls the function back with itself.
 */
package app.shoppinglist;

public final class StateContinuation extends zc0.c_2 {
    public ShoppingListViewModel source;
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public StateContinuation(ShoppingListViewModel owner, xc0.a continuation) {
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
