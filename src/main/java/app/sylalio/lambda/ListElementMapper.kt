/*
 * Maps a list position to a value. The position, given as any Number, is truncated to an Int, the
 * element at that index in source is read, and transform's result is returned. Every kind value, 0
 * to 13 and any other, runs these same steps.
 */
package app.sylalio.lambda

class ListElementMapper(
    private val source: List<Any?>,
    private val kind: Int,
    private val transform: (Any?) -> Any?
) : (Any?) -> Any? {
    /**
     * An argument that is not a Number throws ClassCastException, and a fractional one is
     * truncated, so 2.7 reads source[2].
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke((p1 as Number).toInt())
            1 -> invoke((p1 as Number).toInt())
            2 -> invoke((p1 as Number).toInt())
            3 -> invoke((p1 as Number).toInt())
            4 -> invoke((p1 as Number).toInt())
            5 -> invoke((p1 as Number).toInt())
            6 -> invoke((p1 as Number).toInt())
            7 -> invoke((p1 as Number).toInt())
            8 -> invoke((p1 as Number).toInt())
            9 -> invoke((p1 as Number).toInt())
            10 -> invoke((p1 as Number).toInt())
            11 -> invoke((p1 as Number).toInt())
            12 -> invoke((p1 as Number).toInt())
            13 -> invoke((p1 as Number).toInt())
            else -> invoke((p1 as Number).toInt())
        }
    }

    /**
     * index must lie in 0 until source.size, or the list access throws IndexOutOfBoundsException.
     * A null element is passed to transform as it is.
     */
    fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> {
                transform(source[index])
            }
            1 -> {
                transform(source[index])
            }
            2 -> {
                transform(source[index])
            }
            3 -> {
                transform(source[index])
            }
            4 -> {
                transform(source[index])
            }
            5 -> {
                transform(source[index])
            }
            6 -> {
                transform(source[index])
            }
            7 -> {
                transform(source[index])
            }
            8 -> {
                transform(source[index])
            }
            9 -> {
                transform(source[index])
            }
            10 -> {
                transform(source[index])
            }
            11 -> {
                transform(source[index])
            }
            12 -> {
                transform(source[index])
            }
            13 -> {
                transform(source[index])
            }
            else -> {
                transform(source[index])
            }
        }
    }

}
