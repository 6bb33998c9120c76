/*
 * Resume frame for an emit call on the held lifecycleFlow. It records the resume result, sets the
 * sign bit of label, then calls emit with a null item and itself and returns that call's value.
 */
package app.coroutines.state;

import androidx.lifecycle.j_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LifecycleEmitContinuation extends ContinuationImpl {
    public int label;
    public final j_2 lifecycleFlow;

    public Object result;

    public LifecycleEmitContinuation(j_2 emitter, Continuation continuation) {
        super(continuation);
        this.lifecycleFlow = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return lifecycleFlow.emit(null, this);
    }
}
