/*
 * Declares typed reads of one decoded value: accessors for each primitive and String, asObject
 * through a Deserializer, isNull and count checks, and withFrame or openReader taking an
 * ElementDescriptor.
 */
package app.codec2;

import app.descriptor.ElementDescriptor;

import serial.codec.Deserializer;

public interface Cursor2 {
    Cursor2 withFrame(ElementDescriptor descriptor);

    long asLong();
    String asString();
    Reader openReader(ElementDescriptor descriptor);
    int asInt(ElementDescriptor descriptor);
    double asDouble();
    Object asObject(Deserializer deserializer);
    float asFloat();
    void close();
    boolean asBoolean();
    char asChar();
    short asShort();

    boolean isNull();
    int count();

    byte asByte();
}
