/*
 * Resumes a suspended getWorkoutPlayInfo call on a WorkoutPlayInfoRepository: invokeSuspend stores
 * the result, flags the label and calls that method again with itself as the continuation.
 */
package app.workout3;

import xc0.a;
import zc0.c_2;

public final class ResumableContinuation extends c_2 {
    public Object result;
    public int label;
    public final WorkoutPlayInfoRepository stateMachine;

    public ResumableContinuation(WorkoutPlayInfoRepository workoutPlayInfoRepository, a continuation) {
        super(continuation);
        this.stateMachine = workoutPlayInfoRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit on label marks a resumption, the convention Kotlin suspend
        // functions use to reuse the continuation passed in.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.getWorkoutPlayInfo(null, this);
    }
}
