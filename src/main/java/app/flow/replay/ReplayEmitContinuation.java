/*
 * Continuation for a suspended WorkoutRepository.loadWorkout call: result takes the resume value,
 * state tracks progress, and invokeSuspend re-enters loadWorkout with a null first argument and
 * itself.
 */
package app.flow.replay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReplayEmitContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final WorkoutRepository owner;

    public ReplayEmitContinuation(WorkoutRepository owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.loadWorkout(null, this);
    }
}
