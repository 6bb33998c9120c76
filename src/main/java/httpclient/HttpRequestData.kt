package httpclient

import io.ktor.client.engine.ENGINE_CAPABILITIES_KEY
import io.ktor.client.engine.HttpClientEngineCapability
import io.ktor.http.Headers
import app.http4.HttpMethod
import app.http4.Url
import io.ktor.http.content.OutgoingContent
import collections.flow.Attributes
import kotlinx.coroutines.Job

public class HttpRequestData(
    public val url: Url,
    public val method: HttpMethod,
    public val headers: Headers,
    public val body: OutgoingContent,
    public val executionContext: Job,
    public val attributes: Attributes
) {
    /**
     * Empty when no engine capabilities were stored, so callers need no null check.
     */
    internal val attributeKeys: Set<HttpClientEngineCapability<*>> =
        attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.keys ?: emptySet()

    /**
     * Returns null when the capabilities map is absent or lacks the key.
     */
    public fun getCustomAttribute(): Any? {
        val key = qb0.p0_2.d
        return attributes.getOrNull(ENGINE_CAPABILITIES_KEY)?.get(key)
    }

    /**
     * Only url and method appear; headers and body are left out.
     */
    public override fun toString(): String = "HttpRequestData(url=$url, method=$method)"
}
