/*
 * Declares indexed reads from a decoded structure. Each read names the container's
 * ElementDescriptor and an element index, and returns that element as a primitive, String or
 * object. size reports how many elements the descriptor has here, and finish takes the descriptor
 * when reading ends.
 */
package app.codec2;

import app.descriptor.ElementDescriptor;

import serial.codec.Deserializer;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.modules.SerializersModule;

public interface Reader {
    public abstract SerializersModule serializersModule();

    public abstract byte readByte(ElementDescriptor container, int index);
    public abstract short readShort(ElementDescriptor container, int index);
    public abstract char readChar(ElementDescriptor container, int index);
    /**
     * Returns a Cursor2 for element index of container, which links the indexed reads to the
     * single-value reads of Cursor2.
     */
    public abstract Cursor2 beginNested(ElementDescriptor container, int index);


    public abstract int size(ElementDescriptor descriptor);

    public abstract boolean readBoolean(ElementDescriptor descriptor, int index);



    public abstract void reset();
    public abstract String readString(ElementDescriptor descriptor, int index);
    /**
     * Both readObject and readValue receive an earlier value besides the deserializer; the
     * interface leaves its use to implementations.
     */
    public abstract Object readObject(ElementDescriptor descriptor, int index, Deserializer deserializer, Object earlier);
    public abstract float readFloat(ElementDescriptor descriptor, int index);
    public abstract int readInt(ElementDescriptor descriptor, int index);


    public abstract Object readValue(ElementDescriptor descriptor, int index, KSerializer serializer, Object earlier);

    public abstract double readDouble(ElementDescriptor descriptor, int index);
    public abstract void finish(ElementDescriptor descriptor);
    public abstract long readLong(ElementDescriptor descriptor, int index);
}
