/*
 * Holds the saved locals of ZipFileChannel.seek across a suspension: channel, count, current
 * entry, header buffer, index and offset. On resume it stores the value, sets the sign bit of
 * label and calls seek again with this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;


import java.io.IOException;

public final class ZipSeekContinuation extends ContinuationImpl {

    public ZipFileChannel channel;
    public int count;
    public ZipEntry entry;
    public ByteArrayBuffer header;
    public int index;
    public long offset;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipSeekContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.seek(this);
    }
}
