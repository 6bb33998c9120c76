/*
 * Continuation for a suspended ComposeEffects.load call on owner. On resume it stores the result,
 * flags the label via the sign bit and calls load again with itself, so the call continues from
 * its paused step.
 */
package app.mealplan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public ComposeEffects viewModel;
    public Object value;
    public Object result;
    public int signBits;
    public final ComposeEffects owner;

    public ViewModelContinuation(ComposeEffects composeEffects, Continuation continuation) {
        super(continuation);
        this.owner = composeEffects;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the label so the resumed call knows it continues from here
        this.signBits |= Integer.MIN_VALUE;
        return ComposeEffects.load(this.owner, this);
    }
}
