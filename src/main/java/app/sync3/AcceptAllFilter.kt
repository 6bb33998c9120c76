/*
 * A request predicate that accepts every HttpRequestBuilder by always returning true.
 */
package app.sync3

import io.ktor.client.request.HttpRequestBuilder

object AcceptAllFilter : Function1<HttpRequestBuilder, Boolean> {
    override fun invoke(it: HttpRequestBuilder) = true
}
