/*
 * Carries the state of PaywallViewModel.loadProducts across suspensions, with view model
 * references kept in owner and store; a resume re-enters loadProducts with this object.
 */
package app.paywall;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadState extends ContinuationImpl {
    public Object value;
    public PaywallViewModel owner, store;
    public int labelBits;

    public final PaywallViewModel viewModel;

    public LoadState(PaywallViewModel owner, Continuation continuation) {
        super(continuation);
        this.viewModel = owner;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        value = p;
        labelBits |= Integer.MIN_VALUE;
        // loadProducts is static, so the bound view model goes in first, with null for the plain
        // argument.
        return PaywallViewModel.loadProducts(viewModel, null, this);
    }
}
