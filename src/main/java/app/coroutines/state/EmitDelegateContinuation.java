/*
 * Resume frame for an emit on the held Emitter. It records the resume value, sets the sign bit of
 * label and calls emit again with a null item and itself, returning whatever emit returns.
 */
package app.coroutines.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitDelegateContinuation extends ContinuationImpl {
    public final Emitter delegate;
    public int label;

    public Object result;

    public EmitDelegateContinuation(Emitter delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return delegate.emit(null, this);
    }
}
