package archive.zip

/**
 * The buffer over a byte array that every read of a zip record goes through: a new one is full
 * (position 0, limit at its capacity), reads move the position on, and put copies bytes in at it.
 */
class ByteArrayBuffer(val array: ByteArray) : BufferBase() {

    /** A zeroed buffer of [capacity] bytes. */
    constructor(capacity: Int) : this(ByteArray(capacity))

    init {
        capacity = array.size
        limit = array.size
    }

    /** The byte at [index] as a Long of its eight bits (0 to 255), so that readLong assembles them unsigned. */
    override fun byteAsLong(index: Int): Long = array[index].toLong() and 0xff

    override fun unsignedByteAsInt(index: Int): Int = array[index].toInt() and 0xff

    override fun unsignedByteAsLong(index: Int): Long = array[index].toLong() and 0xff

    /** Copies the bytes of [source], a ByteArray, in at the position and moves past them. */
    override fun put(source: Any) {
        require(source is ByteArray) { "Only bytes can be put, not ${source::class}" }
        needs(source.size, "put")
        source.copyInto(array, position)
        position(position + source.size)
    }

    /** The next [count] bytes, as a new array; the position moves past them. */
    fun readBytes(count: Int): ByteArray {
        needs(count, "ByteArray")
        val bytes = array.copyOfRange(position, position + count)
        position(position + count)
        return bytes
    }
}
