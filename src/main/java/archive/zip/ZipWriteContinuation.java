/*
 * Holds a callback, an action and an offset while ZipWriteChannel.write is suspended.
 * invokeSuspend stores the resumed value, sets the top bit of label and calls write with null,
 * null and this frame, so it can continue from the saved step.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ZipWriteContinuation extends ContinuationImpl {

    public Function1 callback;
    public Function2 action;
    public long offset;
    public int label;
    public Object result;
    public final ZipWriteChannel this$0;

    public ZipWriteContinuation(ZipWriteChannel zipWriteChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipWriteChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.write(null, null, this);
    }
}
