/*
 * Continuation for fetchPlayInfo. On resume it records the incoming result, ORs Integer.MIN_VALUE
 * into stateFlags and re-enters fetchPlayInfo with null and this continuation, returning that
 * call's value.
 */
package fitness.collect;

import zc0.ContinuationImpl;
import xc0.Continuation;

public final class SecondCallContinuation extends ContinuationImpl {

    public final WorkoutApiClient owner;
    public Object result;
    public int stateFlags;

    public SecondCallContinuation(WorkoutApiClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.fetchPlayInfo(null, this);
    }
}
