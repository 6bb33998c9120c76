/*
 * Base for readers over a ByteBuffer window: getShortAt(i) reads the short at offset + i, or
 * returns 0 once i reaches limit. Constructing any reader first makes sure
 * CodecAdapterFactory.instance exists.
 */
package app.bytes;

import java.nio.ByteBuffer;

import app.sylalio.push.CodecAdapterFactory;

public abstract class ByteBufferReader {
    public int flags;
    public ByteBuffer buffer;
    public int offset;
    public int limit;

    public ByteBufferReader() {
        // Make sure the shared codec instance exists
        if (CodecAdapterFactory.instance == null) {
            CodecAdapterFactory.instance = new CodecAdapterFactory();
        }
    }

    public final int getShortAt(int i) {
        return i < this.limit ? this.buffer.getShort(this.offset + i) : 0;
    }
}
