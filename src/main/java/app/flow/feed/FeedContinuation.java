/*
 * Continuation that parks a FlowMapper.emit call: result receives the resume value, state tracks
 * progress, and invokeSuspend re-enters emit with a null first argument plus this continuation,
 * returning whatever emit returns.
 */
package app.flow.feed;

import app.flow.internal.FlowMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class FeedContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final FlowMapper owner;

    public FeedContinuation(FlowMapper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object o) {
        this.result = o;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
