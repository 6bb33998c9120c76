/*
 * Holds the suspended state of a DecodeContinuation2 decode call. When resumed, it stores the
 * delivered result, marks label and re-enters decode with itself as the continuation.
 */
package app.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Semaphore;

public final class DecodeContinuation extends ContinuationImpl {
    public Object result;
    public Object state;
    public int label;
    public Semaphore loader;
    public final DecodeContinuation2 decoder;

    public DecodeContinuation(DecodeContinuation2 decoder, Continuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, which marks this frame as one being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(this);
    }
}
