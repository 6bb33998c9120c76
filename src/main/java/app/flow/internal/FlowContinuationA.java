/*
 * Suspended state for SubscriptionPresenter.resumeA. The resumed value is stored in result, and
 * the top bit of label is set before the presenter's method is re-entered with this continuation.
 */
package app.flow.internal;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;

public final class FlowContinuationA extends ContinuationImpl {
    public SubscriptionPresenter valueHolder;
    public Object result;
    public int label;
    public final SubscriptionPresenter presenter;

    public FlowContinuationA(SubscriptionPresenter presenter, Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, leaving the lower label bits as they were.
        this.label |= Integer.MIN_VALUE;
        return presenter.resumeA(this);
    }
}
