/*
 * Writes a value to an Emitter, following its element descriptor.
 */
package serial.codec;

import app.codec2.Emitter;
import app.descriptor.ElementDescriptor;

public interface Serializer {
    ElementDescriptor getDescriptor();

    void serialize(Emitter encoder, Object value);
}
