/*
 * Abstract base for records that carry a flags and a method short and write themselves into a
 * ByteArrayBuffer.
 */
package archive.zip;

public abstract class ZipRecord {

    public final short flags;
    public final short method;

    public ZipRecord(short s, short s2) {
        this.flags = s;
        this.method = s2;
    }

    public abstract void writeTo(ByteArrayBuffer buffer);
}
