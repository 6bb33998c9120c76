/*
 * Holds a label, a saved view model, a saved value, a flag and the resume result, and on resume
 * calls the view model's static restore method again.
 */
package app.billing2;

// Continuation state for PaywallViewModel.restoreAndRefresh.
public final class StateContinuation extends zc0.c_2 {
    public int labelState;
    public PaywallViewModel savedViewModel;
    public Object savedValue;
    public boolean savedFlag;
    public Object result;
    public final PaywallViewModel repository;

    public StateContinuation(PaywallViewModel paywallViewModel, xc0.a continuation) {
        super(continuation);
        this.repository = paywallViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits of labelState, then re-enters with false
        // and this object.
        this.labelState |= Integer.MIN_VALUE;
        return PaywallViewModel.restoreAndRefresh(this.repository, false, this);
    }
}
