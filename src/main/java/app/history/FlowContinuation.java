/*
 * A suspension frame for TypeMappingCollector.emit. On resume, invokeSuspend keeps the incoming
 * result in this frame and calls emit again with the frame, so the collector's suspended emit can
 * go on.
 */
package app.history;

import app.flow.mapper.TypeMappingCollector;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public final TypeMappingCollector collector;
    public int label;
    public Object result;

    public FlowContinuation(TypeMappingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is ORed in, so the low bits that hold the state stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
