/*
 * Continuation that TypeMappingCollector.emit suspends with. When it is resumed, it stores the
 * incoming result, sets the sign bit of label, and calls emit again with a null value and itself
 * so that emit can resume from result and label.
 */
package app.stream;

import app.flow.mapper.TypeMappingCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TypeMappingCollector this$0;

    public CountMapperContinuation(TypeMappingCollector typeMappingCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = typeMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
