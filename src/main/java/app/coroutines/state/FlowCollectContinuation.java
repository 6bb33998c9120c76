/*
 * Resume frame for SuspendSupport.collect. On resume it saves the incoming value, sets the sign
 * bit of label and calls collect again with null arguments and itself as the continuation.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import support.SuspendSupport;

public final class FlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    /**
     * Receives the resume value, while result is left untouched by invokeSuspend.
     */
    public Object value;

    public FlowCollectContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        // Returns the collect result, which is COROUTINE_SUSPENDED only if collect suspends again.
        return SuspendSupport.collect(null, null, null, this);
    }
}
