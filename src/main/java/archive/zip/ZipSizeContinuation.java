/*
 * Holds the saved locals of ZipFileChannel.computeSize, including the compressed size and an
 * offset, across a suspension. On resume it records the value, ORs the top bit into label and
 * re-enters computeSize with this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;


import java.io.IOException;

public final class ZipSizeContinuation extends ContinuationImpl {

    public Object cd;
    public long compressedSize;
    public ZipFileChannel state;
    public Object file;
    public long offset;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipSizeContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.computeSize(this);
    }
}
