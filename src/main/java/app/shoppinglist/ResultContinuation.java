/*
 * A continuation that saves the resumed result, sets the sign bit of state to flag the resume, and
 * re-enters the static ShoppingListViewModel.getCurrentCycleRange with itself.
 */
package app.shoppinglist;

public final class ResultContinuation extends zc0.c_2 {
    public Object result;
    public int state;
    public final ShoppingListViewModel owner;

    public ResultContinuation(ShoppingListViewModel owner, xc0.a continuation) {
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
