// BodyTypeAttributeKey is internal to Ktor; this copy of its request builder uses it as Ktor does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package httpclient

import io.ktor.client.utils.EmptyContent
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes
import io.ktor.util.appendAll
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.request.BodyTypeAttributeKey
import kotlinx.coroutines.Job

class HttpRequestBuilder : HttpMessageBuilder {

    override val headers: HeadersBuilder = HeadersBuilder()

    public var method: HttpMethod = HttpMethod.Get

    public val url: URLBuilder = URLBuilder()

    public var body: Any = EmptyContent

    /**
     * Each builder starts with its own new Job unless takeFrom replaces it.
     */
    public var executionContext: Job = Job()

    public val attributes: Attributes = Attributes(concurrent = true)

    /**
     * Stores the body type in the attributes, or removes it when the type is null.
     */
    public fun setAttributes(typeInfo: TypeInfo?) {
        val key = BodyTypeAttributeKey
        if (typeInfo != null) {
            attributes.put(key, typeInfo)
        } else {
            attributes.remove(key)
        }
    }

    /**
     * The Job and body are shared with builder by reference, not duplicated.
     */
    public fun takeFrom(builder: HttpRequestBuilder) {
        executionContext = builder.executionContext
        method = builder.method
        body = builder.body
        // The body type goes through setAttributes first, so a null type removes any existing key
        // here.
        setAttributes(builder.attributes.getOrNull(BodyTypeAttributeKey))

        url.takeFrom(builder.url)
        // re-set so the path segments are rebuilt from the copied ones
        url.encodedPathSegments = url.encodedPathSegments
        // Headers are appended, so values already set on this builder remain.
        headers.appendAll(builder.headers)

        // Overwrites keys that builder also has; keys only present here stay.
        builder.attributes.allKeys.forEach {
            @Suppress("UNCHECKED_CAST")
            attributes.put(it as AttributeKey<Any>, builder.attributes[it])
        }
    }
}
