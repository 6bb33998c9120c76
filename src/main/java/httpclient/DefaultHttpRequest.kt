package httpclient

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers
import app.http4.HttpMethod
import app.http4.Url
import collections.flow.Attributes
import kotlin.coroutines.CoroutineContext

/**
 * Copies url, method, headers and attributes from data at construction; data itself is not kept.
 */
internal class DefaultHttpRequest(
    val call: HttpClientCall,
    data: HttpRequestData
) : HttpRequest {

    override val url: Url = data.url

    override val method: HttpMethod = data.method

    override val headers: Headers = data.headers

    override val attributes: Attributes = data.attributes

    /**
     * Read from the call on each access instead of being stored.
     */
    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
