package app.core.descriptors;

import app.flow2.MappedCollector;
import xc0.Continuation;
import zc0.ContinuationImpl;

/**
 * Keeps the resume state for MappedCollector.emit: the collector, a label and the last result. On
 * resume it records the value, sets the sign bit of label, and calls emit again with a null value
 * and this continuation.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedCollector collector;


    public EmitContinuation(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
