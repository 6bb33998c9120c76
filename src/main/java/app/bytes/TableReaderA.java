/*
 * ByteBufferReader subclass with no members; its state and reads come from the base.
 */
package app.bytes;

public final class TableReaderA extends ByteBufferReader {
}
