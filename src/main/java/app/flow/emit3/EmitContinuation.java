/*
 * Saves where an emit call on the FlowMapper collector paused; when resumed, it records the result
 * and calls emit again with itself as the continuation.
 */
package app.flow.emit3;

import xc0.Continuation;

import app.flow.internal.FlowMapper;

import zc0.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Step that emit resumes at, once the sign bit below is set.
     */
    public int label;
    public final FlowMapper collector;

    public EmitContinuation(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
