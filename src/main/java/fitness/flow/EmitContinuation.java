/*
 * Resumes a TypeMappingCollector emit call. It saves the incoming result, sets the sign bit of
 * stateFlags and calls emit again with a null value and this continuation, returning emit's
 * result.
 */
package fitness.flow;

import zc0.ContinuationImpl;
import xc0.Continuation;
import app.flow.mapper.TypeMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    public final TypeMappingCollector flow;

    public EmitContinuation(TypeMappingCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
