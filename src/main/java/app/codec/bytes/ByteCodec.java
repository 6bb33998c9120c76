/*
 * Writes numbers into a ByteBuffer big-endian, as fixed-point values or as unsigned integers of 8,
 * 16 or 24 bits, and turns bytes into upper-case hex text.
 */
package app.codec.bytes;

import java.nio.ByteBuffer;

public abstract class ByteCodec {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    // Hex-encodes the bytes, putting a '-' before every group of groupSize bytes after the first.
    public static String toGroupedHex(byte[] bytes, int groupSize) {
        int length = bytes.length;
        int index = 0;
        // One '-' goes before each group after the first. For example, 5 bytes with groupSize 2
        // give (5-1)/2 = 2 dashes, so there are 12 chars in "AABB-CCDD-EE".
        int separators = groupSize > 0 && length > 0 ? (length - 1) / groupSize : 0;
        char[] chars = new char[(length * 2) + separators];
        int pos = 0;
        while (index < length) {
            // The pos > 0 check keeps a dash off the front of the output. The first byte of each
            // later group adds one.
            if (groupSize > 0 && index % groupSize == 0 && pos > 0) {
                chars[pos] = '-';
                pos++;
            }
            int next = pos + 1;
            char[] digits = HEX_DIGITS;
            chars[pos] = digits[(bytes[index] & 255) >>> 4];
            pos = next + 1;
            chars[next] = digits[bytes[index] & 15];
            index++;
        }
        return new String(chars);
    }

    public static void putFixed2_30(ByteBuffer byteBuffer, double d) {
        // 1.073741824E9 is 2^30, so the value keeps 30 fraction bits. A double outside the int
        // range is clamped by the cast.
        int i = (int) (d * 1.073741824E9d);
        byteBuffer.put((byte) ((i & -16777216) >> 24));
        byteBuffer.put((byte) ((16711680 & i) >> 16));
        byteBuffer.put((byte) ((65280 & i) >> 8));
        byteBuffer.put((byte) (i & 255));
    }

    public static void putFixed16_16(ByteBuffer byteBuffer, double d) {
        // Scales by 2^16. For example, d = 1.5 gives 98304 = 0x00018000, which is written as 00 01
        // 80 00.
        int i = (int) (d * 65536.0d);
        byteBuffer.put((byte) ((i & -16777216) >> 24));
        byteBuffer.put((byte) ((16711680 & i) >> 16));
        byteBuffer.put((byte) ((65280 & i) >> 8));
        byteBuffer.put((byte) (i & 255));
    }

    public static void putFixed8_8(ByteBuffer byteBuffer, double d) {
        // After scaling by 256, the cast to short keeps only the low 16 bits. Those are written as
        // two bytes.
        short s = (short) ((int) (d * 256.0d));
        byteBuffer.put((byte) ((65280 & s) >> 8));
        byteBuffer.put((byte) (s & 255));
    }

    public static void putUInt16(int i, ByteBuffer byteBuffer) {
        byteBuffer.put((byte) (((65535 & i) >> 8) & 255));
        byteBuffer.put((byte) (i & 255));
    }

    public static void putUInt24(int i, ByteBuffer byteBuffer) {
        // Writes the upper 16 of the 24 bits through putUInt16, then the low byte. For example,
        // 0x123456 becomes 12 34 56.
        putUInt16((16777215 & i) >> 8, byteBuffer);
        byteBuffer.put((byte) (i & 255));
    }

    public static void putUInt8(int i, ByteBuffer byteBuffer) {
        byteBuffer.put((byte) (i & 255));
    }
}
