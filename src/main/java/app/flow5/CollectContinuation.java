/*
 * Carries a paused emit call on its FlowMapper: invokeSuspend stores the value it is resumed with,
 * then re-enters collector.emit, passing itself so emit can continue.
 */
package app.flow5;

import xc0.Continuation;

import app.flow.internal.FlowMapper;

import zc0.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    /**
     * Last value this continuation was resumed with.
     */
    public Object result;
    public int label;
    public final FlowMapper collector;

    public CollectContinuation(FlowMapper flowMapper, Continuation continuation) {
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
