/*
 * Suspension state for IterableAnalyticsRepository.getAnalyticsEvents: invokeSuspend records the
 * resumed result, sets label's sign bit and calls getAnalyticsEvents again with this object,
 * passing its saved label and result back.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAnalyticsEventsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IterableAnalyticsRepository owner;

    public GetAnalyticsEventsContinuation(IterableAnalyticsRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption of this continuation
        label |= 0x80000000;
        return owner.getAnalyticsEvents(this);
    }
}
