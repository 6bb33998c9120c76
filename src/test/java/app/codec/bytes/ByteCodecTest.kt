/*
 * Checks toGroupedHex: two uppercase hex digits per byte, dash-separated groups, with a shorter
 * last group.
 */
package app.codec.bytes

import org.junit.Assert.assertEquals
import org.junit.Test

class ByteCodecTest {
    @Test
    fun groupedHexOfBytes() {
        assertEquals("0AFF-10", ByteCodec.toGroupedHex(byteArrayOf(10, -1, 16), 2))
        assertEquals("0102-0304", ByteCodec.toGroupedHex(byteArrayOf(1, 2, 3, 4), 2))
    }
}
