/*
 * Holds the channel while ZipFileChannel.readStep is suspended. invokeSuspend saves the resumed
 * value, sets the top bit of label and calls readStep again with this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ZipReadStepContinuation extends ContinuationImpl {

    public ZipFileChannel channel;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipReadStepContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readStep(this);
    }
}
