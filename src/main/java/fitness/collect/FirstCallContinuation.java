/*
 * Resumption point for a suspended completeWorkout call. When resumed, it stores the result, sets
 * the sign bit of stateFlags and calls completeWorkout again with a null argument and itself,
 * returning that call's value.
 */
package fitness.collect;

import zc0.ContinuationImpl;
import xc0.Continuation;

public final class FirstCallContinuation extends ContinuationImpl {

    public final WorkoutApiClient owner;

    public Object result;
    public int stateFlags;

    public FirstCallContinuation(WorkoutApiClient owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return owner.completeWorkout(null, this);
    }
}
