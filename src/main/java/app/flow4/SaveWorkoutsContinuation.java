/*
 * Carries the resume state of a suspended WorkoutRepositoryImpl.saveWorkouts call. On resumption,
 * invokeSuspend stores the result, sets label's sign bit, and calls saveWorkouts with false and
 * itself. The savedRepository and workouts fields are not touched here.
 */
package app.flow4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveWorkoutsContinuation extends ContinuationImpl {
    public WorkoutRepositoryImpl savedRepository;
    public List workouts;
    public Object result;
    public int label;
    public final WorkoutRepositoryImpl repository;

    public SaveWorkoutsContinuation(WorkoutRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return repository.saveWorkouts(null, false, this);
    }
}
