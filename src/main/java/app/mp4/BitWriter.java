/*
 * Packs values of any bit width into a ByteBuffer, starting from the buffer's position when the
 * writer was built. bitPosition counts the bits written past that start, and each write leaves the
 * buffer position just after the last byte it touched.
 */
package app.mp4;

import java.nio.ByteBuffer;

public final class BitWriter {
    /**
     * Bits written so far, counted from offset rather than from the start of the buffer.
     */
    public int bitPosition = 0;
    public final int offset;
    public final ByteBuffer buffer;

    public BitWriter(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        this.offset = byteBuffer.position();
    }

    // Writes the lowest numBits bits of value, most significant bit first, and moves the buffer
    // position past the last byte touched.
    public final void writeBits(int value, int numBits) {
        int position = this.bitPosition;
        int freeBits = 8 - (position % 8);
        if (numBits <= freeBits) {
            int start = this.offset;
            ByteBuffer byteBuffer = this.buffer;
            // Reads the target byte as unsigned and adds the value shifted to sit right after the
            // used bits, so those target bits must still be zero; e.g. bitPosition 3, numBits 3,
            // value 5 adds 5 << 2 = 20.
            int current = (byteBuffer.get((position / 8) + start) < 0 ? byteBuffer.get((position / 8) + start) + 256 : byteBuffer.get((position / 8) + start)) + (value << (freeBits - numBits));
            byteBuffer.put(start + (position / 8), (byte) (current > 127 ? current - 256 : current));
            this.bitPosition += numBits;
        } else {
            // A write that crosses a byte boundary is split: the high bits fill the current byte,
            // then the low bits go into the following bytes. E.g. bitPosition 6, numBits 5 writes
            // value >> 3 in 2 bits, then value & 7 in 3 bits.
            int remaining = numBits - freeBits;
            writeBits(value >> remaining, freeBits);
            writeBits((((1 << remaining) - 1) & value), remaining);
        }
        // Rounds up to whole bytes, so a bitPosition of 11 puts the buffer position at offset + 2.
        this.buffer.position(this.offset + (this.bitPosition / 8) + (this.bitPosition % 8 > 0 ? 1 : 0));
    }
}
