/*
 * Declares a buffered write target that is both a Sink and a WritableByteChannel and exposes its
 * backing okio Buffer; every writer method returns the sink itself, so calls can be chained.
 */
package app.bytes2;

import okio.Buffer;
import okio.ByteString;

import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink X();

    BufferedSink u();

    void flush();

    BufferedSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedSink E(int p0);

    BufferedSink writeByteArray(byte[] source);

    BufferedSink writeByteString(ByteString byteString);

    BufferedSink C0(long p0);

    BufferedSink L(int p0);

    BufferedSink x(int p0);

    BufferedSink f1(long p0);

    BufferedSink writeUtf8(String string);

    /**
     * The string sits between the two range bounds in this parameter order, unlike the usual
     * begin-and-end-last layout.
     */
    BufferedSink writeUtf8Range(int beginIndex, String string, int endIndex);
}
