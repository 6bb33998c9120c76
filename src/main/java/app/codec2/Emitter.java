/*
 * Declares the write side that pairs with Cursor2: one write method per primitive and String,
 * writeObject handing a value to a Serializer, withFrame returning an Emitter for a descriptor,
 * plus reset and a SerializersModule accessor.
 */
package app.codec2;

import app.descriptor.ElementDescriptor;

import serial.codec.Serializer;

import kotlinx.serialization.modules.SerializersModule;

public interface Emitter {
    public abstract SerializersModule serializersModule();

    public abstract void writeString(String value);
    public abstract void destroyKeepReference(ElementDescriptor descriptor, int index);
    public abstract void writeFloat(float value);
    public abstract void writeChar(char value);

    public abstract void reset();

    /**
     * Returns a Writer for the structure described by descriptor; the Writer's writeValue and
     * finish take that same descriptor.
     */
    public abstract Writer openWriter(ElementDescriptor descriptor);

    public abstract Emitter withFrame(ElementDescriptor descriptor);

    public abstract void writeDouble(double value);
    public abstract void writeByte(byte value);
    public abstract void writeLong(long value);
    public abstract void writeBoolean(boolean value);
    public abstract void writeObject(Serializer serializer, Object value);

    public abstract void writeInt(int value);

    public abstract void writeShort(short value);
}
