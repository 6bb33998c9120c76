/*
 * Continuation for a suspended WorkoutRepository.syncWorkout call; on resume it saves the value in
 * result and calls syncWorkout with a null first argument and itself through the constructor-set
 * repository field, not owner.
 */
package app.flow.replay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ReplayContinuation extends ContinuationImpl {

    public Object result;
    public int state;
    public WorkoutRepository owner;
    public final WorkoutRepository repository;

    public ReplayContinuation(WorkoutRepository repository, Continuation cont) {
        super(cont);
        this.repository = repository;
    }

    @Override public final Object invokeSuspend(Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return repository.syncWorkout(null, this);
    }
}
