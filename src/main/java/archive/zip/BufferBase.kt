/*
 * Wraps a byte array behind a cursor modeled on NIO buffers, where position, limit, capacity and
 * mark move under shared checks. Each readX method first calls needs to confirm enough bytes
 * remain, builds the value byte by byte in the order held by order, and only then advances the
 * position. putInt and putShort always hand big-endian bytes to the subclass's put. Several
 * methods cast this to ByteArrayBuffer and read its array directly, and position() and limit()
 * restore -1 <= mark <= position <= limit <= capacity whenever one of them moves.
 */
package archive.zip

import archive.zip.Endianness.BIG
import archive.zip.Endianness.LITTLE
import util.unsignedByteAt

/**
 * Abstracts the raw ByteArray containing data.
 *
 * Provides a way to read [Int] and [Short] values as well as
 * handling their signed and/or unsigned representations.
 *
 * Mirrors NIOs [ByteBuffer] which also treats them as
 * four or two bytes but only signs them as [Int] and [Short]
 */
public sealed class BufferBase : Comparable<BufferBase> {
    /**
     * Byte order used by the read methods; it defaults to little-endian, the layout ZIP records
     * use, and PublishedApi lets public inline code reach this internal field.
     */
    @PublishedApi
    internal var order: Endianness = LITTLE

    /**
     * Index of the next byte to read; assigning it directly skips the checks done by
     * position(Int).
     */
    public var position: Int = 0

    /**
     * One past the last readable byte; for example, position 10 with limit 14 leaves 4 bytes,
     * enough for readInt but not readLong.
     */
    public var limit: Int = 0
    public var capacity: Int = 0
    /**
     * The value -1 means no mark is set.
     */
    public var mark: Int = -1

    public fun remaining(): Int = limit - position

    /**
     * Throws IllegalArgumentException through require before any byte is read, so a failed read
     * leaves position unchanged; value only names the type in the message.
     */
    protected fun needs(size: Int, value: String) {
        require(remaining() >= size) {
            "$value requires $size bytes. Position: $position, remaining:${remaining()}"
        }
    }

    public abstract fun byteAsLong(index: Int): Long

    public abstract fun unsignedByteAsInt(index: Int): Int

    public abstract fun unsignedByteAsLong(index: Int): Long

    public abstract fun put(source: Any)

    /**
     * Set the position of this buffer
     */
    public fun position(p: Int) {
        // Both bounds are inclusive: a position equal to limit is allowed and means nothing
        // remains.
        require(p <= limit && p >= 0) { "Position $p exceeds limit:$limit" }
        position = p
        // A mark beyond the new cursor would point ahead of it, so it is dropped.
        if (mark > position) mark(-1)
    }

    /**
     * Set the limit of this buffer
     */
    public fun limit(l: Int) {
        require(l <= capacity && l >= 0) { "limit $l exceeds capacity $capacity" }
        limit = l
        // Shrinking the limit below the cursor pulls the cursor back; position 20 followed by
        // limit(16) leaves position 16, and position() then drops any mark above 16.
        if (position > limit) position(limit)
        if (mark > limit) mark(-1)
    }

    /**
     * Set the mark of this buffer
     */
    public fun mark(m: Int) {
        // Passing -1 clears the mark, and a mark ahead of the cursor is rejected.
        require(m >= -1 && m <= position) { "Mark $m out of range of 0 to $position" }
        mark = m
    }

    /**
     * Move back to the start and drop the mark
     */
    public fun rewind() {
        // position(0) already drops any mark above 0, and this call also clears a mark sitting at
        // 0.
        position(0)
        mark(-1)
    }

    /**
     * Restrict the buffer
     */
    public fun restrictTo(position: Int, length: Int) {
        require(length >= 0 && position >= 0 && position + length <= capacity) {
            "Position: $position + length: $length = ${position + length} must be between 0 and $capacity"
        }
        // The limit must be set first because position() rejects values above the current limit;
        // with limit 20, restrictTo(30, 10) would fail if position(30) ran before limit(40).
        limit(position + length)
        this.position(position)
    }

    /**
     * Takes all remaining bytes of this buffer
     */
    public fun takeBytes(): ByteArray = (this as ByteArrayBuffer).readBytes(remaining()) as ByteArray

    /**
     * Compares the remaining bytes of both buffers in order and returns the first nonzero byte
     * comparison, or 0 when every byte up to the shorter remainder matches; neither buffer's
     * position moves.
     */
    override fun compareTo(other: BufferBase): Int {
        var a = position
        // Absolute end index in this buffer: position 5 with 3 remaining, against another buffer
        // with 10 remaining, gives stop 8.
        val stop = minOf(remaining(), other.remaining()) + position
        var b = other.position

        val self = this

        return when (self) {
            is ByteArrayBuffer -> when (other) {
                is ByteArrayBuffer -> {
                    while (a < stop) {
                        val aByte = self.array[a]
                        val bByte = other.array[b]
                        // Byte.compareTo is signed, so 0x80 (-128) sorts below 0x7F.
                        val byteComparison = aByte.compareTo(bByte)
                        if (byteComparison != 0) return byteComparison

                        ++a
                        ++b
                    }
                    0
                }
            }
        }
    }

    /**
     * Read an [Int] from this object
     */
    public fun readInt(): Int {
        needs(Int.SIZE_BYTES, "Int")
        val p = position
        val bytes = (this as ByteArrayBuffer).array
        // For example, the little-endian bytes 01 02 03 04 give 0x04030201, and the same bytes in
        // BIG order give 0x01020304.
        val int = when (order) {
            LITTLE -> (unsignedByteAt(bytes, p + 3) shl 24) or
                    (unsignedByteAt(bytes, p + 2) shl 16) or
                    (unsignedByteAt(bytes, p + 1) shl 8) or
                    unsignedByteAt(bytes, p)
            BIG -> (unsignedByteAt(bytes, p) shl 24) or
                    (unsignedByteAt(bytes, p + 1) shl 16) or
                    (unsignedByteAt(bytes, p + 2) shl 8) or
                    unsignedByteAt(bytes, p + 3)
        }
        // The cursor moves only after all four bytes have been combined.
        position(position + Int.SIZE_BYTES)
        return int
    }

    /**
     * Read a [Long] from this object
     */
    public fun readLong(): Long {
        needs(8, "Long")

        val p = position
        // Uses the same layout as readInt over eight bytes, but fetches each byte through the
        // subclass's byteAsLong instead of indexing the array.
        val long = when (order) {
            LITTLE -> (byteAsLong(p + 7) shl 56) or (byteAsLong(p + 6) shl 48) or
                    (byteAsLong(p + 5) shl 40) or (byteAsLong(p + 4) shl 32) or (byteAsLong(p + 3) shl 24) or
                    (byteAsLong(p + 2) shl 16) or (byteAsLong(p + 1) shl 8) or
                    byteAsLong(p)
            BIG -> (byteAsLong(p) shl 56) or (byteAsLong(p + 1) shl 48) or
                    (byteAsLong(p + 2) shl 40) or (byteAsLong(p + 3) shl 32) or (byteAsLong(p + 4) shl 24) or
                    (byteAsLong(p + 5) shl 16) or (byteAsLong(p + 6) shl 8) or
                    byteAsLong(p + 7)
        }
        position(position + Long.SIZE_BYTES)
        return long.toLong()
    }

    public fun readShort(): Short {
        needs(2, "Short")
        val p = position
        val bytes = (this as ByteArrayBuffer).array
        // toShort keeps the low 16 bits, so the little-endian bytes FF FF give -1.
        val short = when (order) {
            LITTLE -> (unsignedByteAt(bytes, p + 1) shl 8) or (unsignedByteAt(bytes, p))
            BIG -> (unsignedByteAt(bytes, p) shl 8) or (unsignedByteAt(bytes, p + 1))
        }.toShort()

        position(p + Short.SIZE_BYTES)
        return short
    }

    public fun readUnsignedLong(): ULong {
        needs(8, "ULong")
        val p = position
        // Each byte comes from unsignedByteAsLong and toULong reinterprets the 64 bits, so eight
        // FF bytes give ULong.MAX_VALUE.
        val long = when (order) {
            LITTLE -> (unsignedByteAsLong(p + 7) shl 56) or (unsignedByteAsLong(p + 6) shl 48) or
                    (unsignedByteAsLong(p + 5) shl 40) or (unsignedByteAsLong(p + 4) shl 32) or (unsignedByteAsLong(p + 3) shl 24) or
                    (unsignedByteAsLong(p + 2) shl 16) or (unsignedByteAsLong(p + 1) shl 8) or
                    unsignedByteAsLong(p)
            BIG -> (unsignedByteAsLong(p) shl 56) or (unsignedByteAsLong(p + 1) shl 48) or
                    (unsignedByteAsLong(p + 2) shl 40) or (unsignedByteAsLong(p + 3) shl 32) or (unsignedByteAsLong(
                p + 4,
            ) shl 24) or
                    (unsignedByteAsLong(p + 5) shl 16) or (unsignedByteAsLong(p + 6) shl 8) or
                    unsignedByteAsLong(p + 7)
        }
        position(position + Long.SIZE_BYTES)
        return long.toULong()
    }

    public fun readUnsignedShort(): UShort {
        needs(2, "UShort")
        val p = position
        // For example, the little-endian bytes 34 12 yield 0x1234, which is 4660.
        val short = when (order) {
            LITTLE -> (unsignedByteAsInt(p + 1) shl 8) or (unsignedByteAsInt(p))
            BIG -> (unsignedByteAsInt(p) shl 8) or (unsignedByteAsInt(p + 1))
        }.toUShort()

        position(p + Short.SIZE_BYTES)
        return short
    }

    /**
     * Write an [Int] as four big-endian bytes
     */
    public fun putInt(value: Int) {
        // The highest byte is written first whatever order holds, so 0x01020304 is passed as 01 02
        // 03 04.
        put(
            byteArrayOf(
                (value shr 24 and 0xff).toByte(),
                (value shr 16 and 0xff).toByte(),
                (value shr 8 and 0xff).toByte(),
                (value and 0xff).toByte(),
            ),
        )
    }

    /**
     * Write a [Short] as two big-endian bytes
     */
    public fun putShort(value: Short) {
        // toByte keeps only the low eight bits, so 0x1234 becomes the bytes 12 34.
        put(byteArrayOf((value.toInt() shr 8).toByte(), value.toByte()))
    }

    companion object {
        internal fun ByteArrayBuffer.checkNotAtEnd() {
            // Since position + 1 > limit is the same as position >= limit, this throws once no
            // byte remains.
            if (position + 1 > limit) throw IllegalStateException()
        }
    }
}
