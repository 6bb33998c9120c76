/*
 * Holds the saved locals of EntryRecordReader.readRecord, including two Zip64EntryRecord
 * references, across a suspension. On resume it sets the top bit of label and calls readRecord
 * with null and this frame.
 */
package archive.zip;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.nio.charset.CharacterCodingException;

import readers.EntryRecordReader;

public final class ZipNameContinuation extends ContinuationImpl {

    public int label;
    public Object position;
    public Zip64EntryRecord this$0;
    public Object this$1;
    public Object collector;
    public Zip64EntryRecord value;
    public final EntryRecordReader this$2;

    public ZipNameContinuation(EntryRecordReader entryRecordReader, Continuation continuation) {
        super(continuation);
        this.this$2 = entryRecordReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Unlike the other frames, which have a result field, this frame keeps the resumed value
        // in collector.
        this.collector = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$2.readRecord(null, this);
    }
}
