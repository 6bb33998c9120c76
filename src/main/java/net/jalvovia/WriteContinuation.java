/*
 * Resumption state for BodyWriter.write, keeping the output stream across suspension; on resume it
 * stores the result, sets the sign bit of label and calls write again with null arguments.
 */
package net.jalvovia;

import java.io.OutputStream;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public OutputStream outputStream;

    public WriteContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return BodyWriter.write(null, null, null, this);
    }
}
