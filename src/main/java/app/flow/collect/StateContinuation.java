package app.flow.collect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Resumable state holder for a suspending call on the owner.
 */
public final class StateContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final AnalyticsReportUseCase owner;

    public StateContinuation(AnalyticsReportUseCase owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    /**
     * Stores the resume value, sets the sign bit of state, then re-enters getUserProperties with
     * this continuation.
     */
    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.getUserProperties(this);
    }
}
