/*
 * Carries the saved locals of ProcessPurchaseInteractor.processPurchase (two strings, a flag and a
 * state object) across a suspension, and calls processPurchase again with nulls, false and itself
 * when resumed.
 */
package app.coroutine2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateE extends ContinuationImpl {
    public boolean flag;
    public String name;
    public final ProcessPurchaseInteractor owner;
    public Object result;
    public int signBits;
    public Object state;
    public String tag;

    public ResumeStateE(ProcessPurchaseInteractor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit without clearing the other bits.
        this.signBits |= Integer.MIN_VALUE;
        return this.owner.processPurchase(null, null, false, this);
    }
}
