/*
 * Keeps the state of SubscriptionApi.fetchSubscription across a suspension; a resume stores the
 * result and re-enters it with this object.
 */
package app.subscriptions;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchState extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public final SubscriptionApi dispatcher;

    public DispatchState(SubscriptionApi dispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        value = result;
        // Sets the sign bit before re-entry.
        labelBits |= Integer.MIN_VALUE;

        return dispatcher.fetchSubscription(this);
    }
}
