/*
 * Re-enters RemoteConfigSource.fetchAndActivate after a suspension, first storing the delivered
 * result and flagging state.
 */
package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {

    public Object result;
    public final RemoteConfigSource owner;
    public int state;

    public ResumingContinuation(RemoteConfigSource owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state while keeping its low bits, marking this call as a resume of
        // the existing continuation.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchAndActivate(this);
    }
}
