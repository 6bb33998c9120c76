/*
 * Holds the saved locals of DescriptorReader.readDescriptor: the zip64 flag, a count and the
 * header buffer. On resume it stores the value, sets the top bit of label and re-enters
 * readDescriptor with null, false and this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;


import readers.DescriptorReader;

public final class ZipDescriptorContinuation extends ContinuationImpl {

    public boolean isZip64;
    public int count;
    public ByteArrayBuffer header;
    public int label;
    public Object result;
    public final DescriptorReader this$0;

    public ZipDescriptorContinuation(DescriptorReader descriptorReader, Continuation continuation) {
        super(continuation);
        this.this$0 = descriptorReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.readDescriptor(null, false, this);
    }
}
