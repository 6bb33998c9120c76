/*
 * Provides a no-argument function that always returns null, with one shared NULL instance.
 */
package defaults

class NullProvider : () -> Any? {

    override fun invoke(): Any? = null

    companion object {
        val NULL = NullProvider()
    }
}
