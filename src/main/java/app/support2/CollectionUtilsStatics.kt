package app.support2

/**
 * R8's outlined string building under the name the Java callers give it (collections.RangeChecks'
 * message): the parts joined in order, the numbers in decimal.
 */
object CollectionUtils {
    @JvmStatic
    fun concatMixed(a: String, b: Int, c: String, d: Int, e: String): String = "" + a + b + c + d + e
}
