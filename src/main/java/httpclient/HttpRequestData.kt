// ENGINE_CAPABILITIES_KEY is internal to Ktor; this copy of its request data reads it as Ktor does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package httpclient

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.Url
import io.ktor.http.content.OutgoingContent
import io.ktor.util.Attributes
import kotlinx.coroutines.Job

/**
 * Read-only request values; DefaultHttpRequest takes its URL, method, headers, attributes and body
 * from here.
 */
public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * Keys of the capabilities map stored under ENGINE_CAPABILITIES_KEY, read at construction; an
     * empty set when that attribute is absent.
     */
    internal val attributeKeys: Set<HttpClientEngineCapability<*>> =
        attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Returns the value stored for HttpTimeoutCapability in the capabilities map, or null when the
     * map or that entry is missing.
     */
    public fun getCustomAttribute(): Any? {
        val key = io.ktor.client.plugins.HttpTimeoutCapability
        return attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(key)
    }

    /**
     * Only URL and method are printed, so headers, body and attributes stay out of logs built from
     * this string.
     */
    public override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
