/*
 * A protobuf lite map-entry descriptor for string keys mapped to int64 values, used as the entry
 * default.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class LongFieldSpec {
    public static final MapEntryLite longSpec = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.INT64, 0L);
}
