/*
 * Holds the saved locals of ZipFileChannel.flush across a suspension: length, offset, position,
 * value and two ComposeEffects references. On resume it records the value, sets the top bit of
 * label and calls flush with null, null and this frame.
 */
package archive.zip;

import continuations.ContinuationImpl;

import coroutines.Continuation;

public final class ZipFlushContinuation extends ContinuationImpl {

    public Object length;
    public Object offset;
    public Object position;
    public Object value;
    public Object result;
    public ComposeEffects source;
    public ComposeEffects stream;
    public final ZipFileChannel this$0;
    public int label;

    public ZipFlushContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(null, null, this);
    }
}
