package app.bytes2;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

/**
 * Declares the closeable, flushable byte target that receives writes from a Buffer and exposes a
 * Timeout.
 */
public interface Sink extends Closeable, Flushable {
    void close();

    void flush();

    Timeout timeout();

    void write(Buffer source, long byteCount);
}
