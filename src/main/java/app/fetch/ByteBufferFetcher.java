package app.fetch;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferFetcher implements Fetcher {
    public final ByteBuffer buffer;

    public ByteBufferFetcher(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override
    public final Object fetch(xc0.a continuation) {
        ByteBuffer byteBuffer = this.buffer;
        ze0.j_2 sourceBuffer;
        try {
            sourceBuffer = new ze0.j_2();
            sourceBuffer.write(byteBuffer);
        } finally {
            // rewind so the buffer can be read again
            ((Buffer) byteBuffer).position(0);
        }
        return new FetchResult(sourceBuffer);
    }
}
