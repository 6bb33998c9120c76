/*
 * Presents built request data as a Ktor HttpRequest tied to its call. URL, method, headers,
 * attributes and body are copied from HttpRequestData once at construction, while the coroutine
 * context is looked up from the call on each access, so it always follows the call's own context.
 */
package httpclient

import io.ktor.client.call.HttpClientCall
import io.ktor.client.request.HttpRequest
import io.ktor.http.content.OutgoingContent
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.util.Attributes
import kotlin.coroutines.CoroutineContext

internal class DefaultHttpRequest(
    override val call: HttpClientCall,
    data: HttpRequestData
) : HttpRequest {

    override val url: Url = data.url

    override val method: HttpMethod = data.method

    override val headers: Headers = data.headers

    override val attributes: Attributes = data.attributes

    /** The request body, as HttpRequest requires. */
    override val content: OutgoingContent = data.body

    override val coroutineContext: CoroutineContext
        get() = call.coroutineContext
}
