/*
 * Kotlin ContinuationImpl frame for MappingCollector.emit. It records the delivered value, flags
 * label with its sign bit, and calls emit again with a null value and this frame.
 */
package app.flow.collect2;

public final class FlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;

    public final MappingCollector source;

    public Object result;

    public FlowEmitContinuation(MappingCollector source, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
