/*
 * Carries the suspended state of BillingViewModel.handlePurchaseState across resumptions: its
 * fields keep values the suspending call needs again, the last resumed result and the resume
 * label. The outer view model is fixed at construction and passed back on every resume.
 */
package billing2;

import analytics.Analytics;

import app.state2.Product;

import app.state2.State;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public String key;
    public boolean flag;
    public Object result;
    public int label;
    public BillingViewModel owner;
    public State request;
    public Product response;
    public Analytics session;
    public String token;
    public final BillingViewModel outer;

    public StateContinuation(BillingViewModel billingViewModel, Continuation continuation) {
        super(continuation);
        this.outer = billingViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is OR-ed into label, so label 1 becomes 0x80000001; then handlePurchaseState
        // is re-entered with this object as its continuation.
        this.label |= 0x80000000;
        return BillingViewModel.handlePurchaseState(this.outer, null, null, false, null, null, this);
    }
}
