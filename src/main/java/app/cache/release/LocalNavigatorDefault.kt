/*
 * Function fallback whose invocation always throws an IllegalStateException.
 */
package app.cache.release

object LocalNavigatorDefault : Function0<Nothing> {
    override fun invoke(): Nothing {
        error("LocalNavigatorStateHolder not initialized")
    }
}
