/*
 * Keeps the state of FlowMapper.emit across a suspension; a resume stores the result in value and
 * calls emit again with this object.
 */
package app.obvabex;

import app.flow.internal.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitState extends ContinuationImpl {
    public Object value;
    public int labelBits;
    public final FlowMapper emitter;

    public EmitState(FlowMapper emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object p) {
        value = p;
        // The sign bit of labelBits is set on every resume before the re-entry.
        labelBits |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
