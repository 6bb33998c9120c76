/*
 * Keeps the channel and the caught Throwable alive while ZipFileChannel.handleError is suspended.
 * invokeSuspend saves the resumed value, sets the sign bit of label and calls handleError again
 * with this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ZipErrorContinuation extends ContinuationImpl {

    public ZipFileChannel channel;
    public Throwable error;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipErrorContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleError(this);
    }
}
