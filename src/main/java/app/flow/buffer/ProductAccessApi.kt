/*
 * Fetches product access with a hand-built GET: an HttpStatement over the injected client is
 * executed, and its response body is decoded into ProductAccessesApiModel.
 */
package app.flow.buffer

import io.ktor.client.HttpClient as AccountStore
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import productaccess.ProductAccessesApiModel
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as HttpCall
import io.ktor.client.request.url

class ProductAccessApi(private val httpClient: AccountStore) : BufferMarker {
    /**
     * Any network or decoding failure propagates out of this suspend call.
     */
    suspend fun fetchProductAccess(): ProductAccessesApiModel = HttpCall(RequestBuilder().apply {
        url("/api/v1/user/product-access")
        method = HttpMethod.Get
    }, httpClient).execute().call.body()
}
