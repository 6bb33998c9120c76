/*
 * Continuation for a suspended ProductAccessApi.fetchProductAccess call: it keeps the resume value
 * in result and a progress counter in state, and on resume hands itself back to
 * fetchProductAccess, returning whatever that call returns.
 */
package app.flow.buffer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BufferContinuation extends ContinuationImpl {

    public java.lang.Object result;
    public int state;
    public final ProductAccessApi owner;

    public BufferContinuation(ProductAccessApi owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override public final java.lang.Object invokeSuspend(java.lang.Object value) {
        this.result = value;
        // marks this continuation as being resumed
        this.state |= Integer.MIN_VALUE;
        return owner.fetchProductAccess(this);
    }
}
