/*
 * Fetcher that copies a ByteBuffer's bytes into an okio buffer and returns them as a FetchResult.
 */
package app.fetch;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object fetch(kotlin.coroutines.Continuation continuation) throws java.io.IOException {
        ByteBuffer byteBuffer = this.buffer;
        okio.Buffer sourceBuffer;
        try {
            sourceBuffer = new okio.Buffer();
            // The reset runs in finally, so the position goes back to 0 even when the copy throws;
            // it is set to 0, not to where reading began.
            sourceBuffer.write(byteBuffer);
        } finally {
            // rewind so the buffer can be read again
            ((Buffer) byteBuffer).position(0);
        }
        return new FetchResult(sourceBuffer);
    }
}
