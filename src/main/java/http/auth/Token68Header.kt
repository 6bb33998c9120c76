/*
 * Authorization header value made of a scheme and a single token68 blob, validated at construction
 * and rendered as scheme, space, blob.
 */
package http.auth

import app.exception.MessageException

class Token68Header(scheme: String, val blob: String) : AuthScheme(scheme) {
    init {
        if (!blob.matches(TOKEN68_REGEX)) {
            throw MessageException("Invalid blob value: it should be token68")
        }
    }

    override fun render(): String = "$scheme $blob"

    /**
     * Both scheme and blob are compared case-insensitively, and hashCode lowercases both to stay
     * consistent with equals.
     */
    override fun equals(other: Any?): Boolean =
        other is Token68Header &&
                other.scheme.equals(scheme, ignoreCase = true) &&
                other.blob.equals(blob, ignoreCase = true)

    override fun hashCode(): Int =
        listOf(scheme.lowercase(), blob.lowercase()).hashCode()
}
