/*
 * Carries the resume state of a suspended WorkoutRepositoryImpl.saveWorkout call. On resumption,
 * invokeSuspend stores the result, sets label's sign bit, and calls saveWorkout with false and
 * itself. The savedRepository and workout fields are not touched here.
 */
package app.flow4;

import app.workout5.Workout;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveWorkoutContinuation extends ContinuationImpl {
    public WorkoutRepositoryImpl savedRepository;
    public Workout workout;
    public Object result;
    public int label;
    public final WorkoutRepositoryImpl repository;

    public SaveWorkoutContinuation(WorkoutRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return repository.saveWorkout(null, false, this);
    }
}
