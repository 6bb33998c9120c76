/*
 * Authorization header value made of a scheme followed by name=value parameters. Names are checked
 * at construction. render joins the parameters using the chosen quoting mode, and equality ignores
 * the case of the scheme.
 */
package http.auth

import app.exception.MessageException
import io.ktor.http.HeaderValueParam as HeaderParam
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.quote

class AuthParamsHeader(
    scheme: String,
    val parameters: List<HeaderParam>,
    val encoding: QuoteMode
) : AuthScheme(scheme) {
    init {
        parameters.forEach {
            // Any name that does not fully match TOKEN68_REGEX aborts construction with
            // MessageException.
            if (!TOKEN68_REGEX.matches(it.name)) {
                throw MessageException("Parameter name should be a token")
            }
        }
    }

    override fun render(): String = buildString {
        append(scheme)

        // With no parameters the output is only the scheme, with no trailing space.
        if (parameters.isNotEmpty()) {
            append(" ")
            parameters.joinTo(this, ", ", transform = {
                it.name + "=" + when (encoding) {
                    QuoteMode.QUOTED_WHEN_REQUIRED -> it.value.escapeIfNeeded()
                    QuoteMode.QUOTED_ALWAYS -> it.value.quote()
                    QuoteMode.URI_ENCODE -> it.value.encodeURLParameter()
                }
            })
        }
    }

    override fun equals(other: Any?): Boolean = other is AuthParamsHeader &&
            other.scheme.equals(scheme, ignoreCase = true) &&
            other.parameters == parameters

    /**
     * Lowercasing the scheme keeps hashCode consistent with the case-insensitive equals.
     */
    override fun hashCode(): Int =
        listOf(scheme.lowercase(), parameters).hashCode()
}
