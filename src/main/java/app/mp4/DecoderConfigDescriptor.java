/*
 * Holds decoder configuration values, an optional audio-specific info child and a profile-level
 * list, and reports its byte size and a text form. size() adds a fixed 13 to the child's total
 * size and returns normally only when the list is non-null and empty; toString() also accepts a
 * null list.
 */
package app.mp4;

import java.util.ArrayList;
import java.util.Iterator;

import app.codec.bytes.ByteCodec;
import logging.Loggers;
import runtime.TypeCasts;

public final class DecoderConfigDescriptor extends BaseDescriptor {
    public int objectTypeIndication;
    public int streamType;
    public int bufferSizeDB;
    public long maxBitRate;
    public long avgBitRate;
    public AudioSpecificInfo audioSpecificInfo;
    public ArrayList profileLevelIndicationDescriptors;

    static {
        Loggers.getLogger(DecoderConfigDescriptor.class);
    }

    @Override
    public final int size() {
        // A missing audio info adds nothing; otherwise its totalSize() counts, e.g. a child
        // totalSize of 5 gives 5 + 13 = 18.
        BaseDescriptor info = this.audioSpecificInfo;
        int size;
        if (info == null) {
            size = 0;
        } else {
            size = info.totalSize();
        }
        size += 13;
        // The list must be non-null here, unlike in toString.
        Iterator iterator = profileLevelIndicationDescriptors.iterator();
        // Any entry in this list fails the cast and ends the size computation.
        if (iterator.hasNext()) {
            TypeCasts.castRemoved(iterator.next());
            throw null;
        }
        return size;
    }

    @Override
    public final String toString() {
        // upStream, decoderSpecificInfo and configDescriptorDeadBytes print as fixed values: 0,
        // null and the grouped hex of an empty array.
        StringBuilder builder = new StringBuilder("DecoderConfigDescriptor{objectTypeIndication=").append(objectTypeIndication)
                .append(", streamType=").append(streamType).append(", upStream=").append(0).append(", bufferSizeDB=").append(bufferSizeDB)
                .append(", maxBitRate=").append(maxBitRate).append(", avgBitRate=").append(avgBitRate)
                .append(", decoderSpecificInfo=null, audioSpecificInfo=").append(audioSpecificInfo)
                .append(", configDescriptorDeadBytes=").append(ByteCodec.toGroupedHex(new byte[0], 0))
                .append(", profileLevelIndicationDescriptors=");
        // A null list prints as "null"; otherwise the list's own toString is used.
        Object descriptors = this.profileLevelIndicationDescriptors;
        return builder.append(descriptors == null ? "null" : descriptors).append('}').toString();
    }
}
