/*
 * Resumption frame for TypeMappingCollector.emit, holding the last suspension result and the state
 * label that emit reads when it is re-entered.
 */
package app.picker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapper.TypeMappingCollector;

public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(TypeMappingCollector typeMappingCollector, Continuation completion) {
        super(completion);
        this.collector = typeMappingCollector;
    }

    public Object result;

    public int label;

    public final TypeMappingCollector collector;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        TypeMappingCollector typeMappingCollector = this.collector;
        // Setting the sign bit marks this as a resumption, so emit reuses this frame instead of
        // allocating a new one.
        this.label |= Integer.MIN_VALUE;
        // The null value is a placeholder; on re-entry emit takes its state from this frame.
        return typeMappingCollector.emit(null, this);
    }
}
