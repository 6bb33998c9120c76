/*
 * Holds the suspended state of a SourceDecoder decode call. Resuming stores the result, flags
 * label and calls decode again with this same object.
 */
package app.decode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.sync.Semaphore;

public final class ResponseDecodeContinuation extends ContinuationImpl {
    public Object result;
    public Object state;
    public int label;
    public Semaphore loader;
    public final SourceDecoder decoder;

    public ResponseDecodeContinuation(SourceDecoder decoder, Continuation continuation) {
        super(continuation);
        this.decoder = decoder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, which marks this frame as one being resumed rather
        // than new.
        this.label |= Integer.MIN_VALUE;
        return this.decoder.decode(this);
    }
}
