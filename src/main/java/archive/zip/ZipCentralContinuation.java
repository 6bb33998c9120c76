/*
 * Holds the saved locals of ZipFileChannel.readCentralDirectory (channel, header buffer and index)
 * so that method can pause and resume. invokeSuspend stores the resumed value, sets the top bit of
 * label and calls readCentralDirectory again with this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;


import java.io.IOException;

public final class ZipCentralContinuation extends ContinuationImpl {

    public ZipFileChannel channel;
    public ByteArrayBuffer header;
    public int index;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipCentralContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of label, which
        // hold the saved step, are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readCentralDirectory(this);
    }
}
