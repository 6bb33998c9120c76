/*
 * Reads a value from a Cursor2 and exposes the descriptor it follows.
 */
package serial.codec;

import app.codec2.Cursor2;
import app.descriptor.ElementDescriptor;

public abstract interface Deserializer {
    public abstract Object deserialize(Cursor2 decoder);

    public abstract ElementDescriptor getDescriptor();
}
