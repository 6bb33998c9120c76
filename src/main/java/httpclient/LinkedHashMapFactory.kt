/*
 * Function object that creates a new, empty insertion-ordered map on every call.
 */
package httpclient

internal object LinkedHashMapFactory : () -> LinkedHashMap<Any, Any> {

    override fun invoke(): LinkedHashMap<Any, Any> {
        return LinkedHashMap()
    }
}
