/*
 * Holds the state of a paused FreePromoAccessChecker.canAccessFreePromo call between resumptions:
 * the resumed value, a step label, a BookSource and a saved object. On resume it stores the
 * incoming value and passes itself back into canAccessFreePromo, so that method must read result
 * and label from this object.
 */
package app.coroutine;

import books.BookSource;

public final class ResultContinuation extends zc0.c_2 {
    public int label;
    public Object result;
    public final FreePromoAccessChecker owner;
    public BookSource tracker;
    public Object savedState;

    public ResultContinuation(FreePromoAccessChecker freePromoAccessChecker, xc0.a continuation) {
        super(continuation);
        this.owner = freePromoAccessChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and leaves its lower bits unchanged before the owner is called
        // back with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.canAccessFreePromo(this);
    }
}
