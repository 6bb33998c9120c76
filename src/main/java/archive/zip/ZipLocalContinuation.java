/*
 * Holds the channel across a suspension of ZipFileChannel.readLocalHeader. invokeSuspend stores
 * the resumed value, ORs the sign bit into label and calls readLocalHeader again, passing this
 * frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;


import java.io.IOException;

public final class ZipLocalContinuation extends ContinuationImpl {

    public ZipFileChannel channel;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipLocalContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readLocalHeader(this);
    }
}
