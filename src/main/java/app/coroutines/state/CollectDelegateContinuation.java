/*
 * Holds the resume state for a suspended collect on a SourceFlow. When resumed, it stores the
 * result, sets the sign bit of label and calls collect again with a null collector and itself.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectDelegateContinuation extends ContinuationImpl {
    public int label;
    public final SourceFlow source;

    public Object result;

    public CollectDelegateContinuation(SourceFlow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        source.collect(null, this);
        // Suspension is reported whatever collect returned.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
