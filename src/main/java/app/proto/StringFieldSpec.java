/*
 * A protobuf lite map-entry descriptor for maps whose keys and values are both strings.
 */
package app.proto;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class StringFieldSpec {
    public static final MapEntryLite stringSpec = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
