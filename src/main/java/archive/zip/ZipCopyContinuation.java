/*
 * Holds the saved action and role of ZipFileChannel.copy across a suspension. On resume it stores
 * the value, flags label with its top bit and calls copy again, passing null first and this frame
 * last.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class ZipCopyContinuation extends ContinuationImpl {

    public Function2 action;
    public Object role;
    public int label;
    public Object result;
    public final ZipFileChannel this$0;

    public ZipCopyContinuation(ZipFileChannel zipFileChannel, Continuation continuation) {
        super(continuation);
        this.this$0 = zipFileChannel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.copy(null, this);
    }
}
