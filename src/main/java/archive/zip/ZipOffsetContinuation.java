/*
 * Holds the saved locals of FieldRecordReader.readField across a suspension, including two
 * StandardEntryRecord references and an extra state object. On resume it sets the sign bit of
 * label and calls readField with null, 0L and this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.io.IOException;

import readers.FieldRecordReader;

public final class ZipOffsetContinuation extends ContinuationImpl {

    public int label;
    public StandardEntryRecord this$0;
    public StandardEntryRecord value;
    public Object this$1;
    public Object collector;
    public Object state;
    public final FieldRecordReader this$2;

    public ZipOffsetContinuation(FieldRecordReader fieldRecordReader, Continuation continuation) {
        super(continuation);
        this.this$2 = fieldRecordReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes into collector, as this frame has no result field.
        this.collector = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$2.readField(null, 0L, this);
    }
}
