/*
 * Checks how AuthParamsHeader renders a scheme with its parameters under QUOTED_WHEN_REQUIRED.
 */
package http.auth

import io.ktor.http.HeaderValueParam
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthParamsHeaderTest {
    @Test
    fun rendersEachParameterAsNameEqualsValue() {
        val params = listOf(HeaderValueParam("realm", "my app"), HeaderValueParam("charset", "UTF-8"))
        // The space in "my app" brings quotes; UTF-8 stays bare.
        assertEquals(
            "Basic realm=\"my app\", charset=UTF-8",
            AuthParamsHeader("Basic", params, QuoteMode.QUOTED_WHEN_REQUIRED).render()
        )
    }
}
