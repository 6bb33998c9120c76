/*
 * Declares element writes for a structure: writeValue encodes one indexed element through a
 * KSerializer.
 */
package app.codec2;

import app.descriptor.ElementDescriptor;

import kotlinx.serialization.KSerializer;

public interface Writer {
    void writeValue(ElementDescriptor descriptor, int index, KSerializer serializer, Object value);
    boolean hasPending(ElementDescriptor descriptor);

    void finish(ElementDescriptor descriptor);
}
