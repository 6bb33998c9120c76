/*
 * Sends a Ktor request over HttpURLConnection and builds the client's response from what comes
 * back. execute first configures a connection from the request data, then, inside
 * callWithTimeoutHandling, writes any body through BodyWriter, connects, and reads the status,
 * headers and body. The call context fetched at the start is shared by the body writer, the
 * response body channel and the response data.
 */
package net.jalvovia

import app.paywall.ui2.callWithTimeoutHandling
import io.ktor.client.engine.callContext
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import java.net.HttpURLConnection
import java.net.URL

/**
 * Runs requests over the platform's HttpURLConnection.
 */
class FlowContinuation(val config: HttpEngineConfig) {
    /**
     * Opens a connection for [data], writes its body and reads the response; a timeout of the
     * connection surfaces as the client's timeout error for [data].
     */
    @OptIn(InternalAPI::class)
    suspend fun execute(data: HttpRequestData): HttpResponseData {
        val callContext = callContext()
        val requestTime = GMTDate()
        val connection = (URL(data.url.toString()).openConnection() as HttpURLConnection).apply {
            requestMethod = data.method.value
            useCaches = false
            // Redirects are not followed, so a 3xx status comes back as the response itself.
            instanceFollowRedirects = false
            mergeHeaders(data.headers, data.body) { key, value -> addRequestProperty(key, value) }
        }
        return callWithTimeoutHandling(connection, data) { current ->
            if (data.body !is OutgoingContent.NoContent) {
                // HttpURLConnection refuses outputStream unless doOutput is set first.
                current.doOutput = true
                BodyWriter.write(data.body, current.outputStream, callContext)
            }
            current.connect()
            val statusCode = HttpStatusCode(current.responseCode, current.responseMessage ?: "")
            // From 400 up, inputStream throws, so the body comes from errorStream; a 404 reads its
            // error page this way.
            val stream = if (statusCode.value >= 400) current.errorStream else current.inputStream
            // errorStream can be null when there is no body, which yields an empty channel.
            val body = stream?.toByteReadChannel(callContext) ?: ByteReadChannel.Empty
            // headerFields keeps the status line under a null key; dropping it leaves only named
            // headers.
            val headers = HeadersImpl(current.headerFields.filterKeys { it != null })
            HttpResponseData(statusCode, requestTime, headers, HttpProtocolVersion.HTTP_1_1, body, callContext)
        }
    }
}
