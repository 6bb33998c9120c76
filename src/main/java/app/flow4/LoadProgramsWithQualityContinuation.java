/*
 * Carries the resume state of a suspended WorkoutRepositoryImpl.loadProgramsWithQuality call. On
 * resumption, invokeSuspend stores the result, sets label's sign bit, and calls the method again
 * with itself. The savedResult and programs fields are left untouched here.
 */
package app.flow4;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadProgramsWithQualityContinuation extends ContinuationImpl {
    public Object savedResult;
    public List programs;
    public Object result;
    public int label;
    public final WorkoutRepositoryImpl repository;

    public LoadProgramsWithQualityContinuation(WorkoutRepositoryImpl repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        label |= 0x80000000;
        return repository.loadProgramsWithQuality(null, this);
    }
}
