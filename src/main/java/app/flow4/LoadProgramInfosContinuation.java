/*
 * Carries the resume state of a suspended WorkoutRepositoryImpl.loadProgramInfos call. On
 * resumption, invokeSuspend stores the delivered result, sets label's sign bit, and calls
 * loadProgramInfos again, passing itself so the method sees both.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgramInfosContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WorkoutRepositoryImpl repository;

    public LoadProgramInfosContinuation(WorkoutRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return repository.loadProgramInfos(null, this);
    }
}
