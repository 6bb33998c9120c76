package app.common3

/**
 * The static helpers Java callers reach as `app.common3.BooleanHashing` (the Kotlin helpers of
 * `BooleanHashing.kt` compile to another facade).
 */
object BooleanHashing {
    /** [first] followed by [second]: `protobuf.io.OutOfSpaceException` builds its message with it. */
    @JvmStatic
    fun concatTwo(first: String, second: String?): String = first + second

    /** [hash] with [value]'s hash added, times [multiplier]: a data class's hashCode step over a Long field
     * (`app.ui5.QuadColor`). */
    @JvmStatic
    fun combineLong(value: Long, hash: Int, multiplier: Int): Int = (value.hashCode() + hash) * multiplier
}
