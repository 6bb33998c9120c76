package app.bytes2;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

/**
 * Declares the closeable byte producer that reads into a Buffer and exposes a Timeout.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
