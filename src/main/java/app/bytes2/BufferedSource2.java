/*
 * Declares a buffered read source that is both a Source and a ReadableByteChannel, offering typed
 * reads, searches, peeking and skipping over an okio Buffer it exposes.
 */
package app.bytes2;

import okio.Buffer;
import okio.ByteString;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource2 extends Source, ReadableByteChannel {
    Buffer buffer();

    boolean exhausted();

    long I0(ByteString p0);

    /**
     * The search is limited to the index range from fromIndex to toIndex, and the result is a long
     * offset.
     */
    long indexOfByte(byte b, long fromIndex, long toIndex);

    long V0(ByteString p0);

    InputStream inputStream();

    BufferedSource2 peek();

    long readAll(BufferedSink sink);

    byte readByte();

    byte[] readByteArray();

    ByteString readByteString();

    ByteString readByteStringOf(long byteCount);

    long X0() throws EOFException;

    /**
     * Fixed-size reads such as this one declare EOFException for when the source ends before the
     * requested bytes arrive.
     */
    void readFully(byte[] sink) throws EOFException;

    void readFullyToBuffer(Buffer sink, long byteCount) throws EOFException;

    long a0() throws EOFException;

    int readInt();

    int readIntLe();

    long readLong() throws EOFException;

    long i1() throws EOFException;

    short readShort() throws EOFException;

    short readShortLe() throws EOFException;

    String readString(Charset charset);

    String K0() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    /**
     * requestBytes reports availability as a boolean, while require returns nothing, so a
     * shortfall there can only be signalled by an exception.
     */
    boolean requestBytes(long byteCount);

    void require(long byteCount);

    /**
     * Matches the upcoming bytes against a SegmentList of ByteString options and returns an int.
     */
    int select(SegmentList options);

    void skip(long byteCount);
}
