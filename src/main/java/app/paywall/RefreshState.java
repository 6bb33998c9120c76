/*
 * Keeps the state of the static PaywallViewModel.applyBillingItems across suspensions, including a
 * view model and a PaywallScreenData snapshot; a resume re-enters it with this object.
 */
package app.paywall;

import app.paywall.screen.PaywallScreenData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshState extends ContinuationImpl {
    public PaywallViewModel owner;
    public PaywallScreenData snapshot;
    public Object value;
    public int labelBits;

    public final PaywallViewModel viewModel;

    public RefreshState(PaywallViewModel owner, Continuation continuation) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        value = p;
        labelBits |= Integer.MIN_VALUE;
        // The bound view model goes first, with null for the two plain arguments.
        return PaywallViewModel.applyBillingItems(viewModel, null, null, this);
    }
}
