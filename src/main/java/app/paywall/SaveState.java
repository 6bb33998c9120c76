/*
 * Keeps the state of the static PaywallViewModel.handleLoadError across a suspension; a resume
 * stores the value and re-enters it with this object.
 */
package app.paywall;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveState extends ContinuationImpl {
    public PaywallViewModel owner;
    public Object value;
    public int labelBits;

    public final PaywallViewModel viewModel;

    public SaveState(PaywallViewModel owner, Continuation continuation) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        value = p;
        labelBits |= Integer.MIN_VALUE;
        // The bound view model goes first, with null for the plain argument.
        return PaywallViewModel.handleLoadError(viewModel, null, this);
    }
}
