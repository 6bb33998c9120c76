/*
 * A suspension frame for FlowMapper.emit. invokeSuspend saves the resumed result on the frame and
 * calls emit again, passing this frame, so the work goes on through the same mapper.
 */
package app.data.room;

import app.flow.internal.FlowMapper;
import xc0.Continuation;
import zc0.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final FlowMapper mapper;
    public int label;
    public Object result;

    public CollectContinuation(FlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this frame as being resumed rather than newly
        // created.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
