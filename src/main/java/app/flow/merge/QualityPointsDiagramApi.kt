/*
 * Fetches a QualityPointsDiagramApiModel for one id with a hand-built GET, executing an
 * HttpStatement over the injected client and decoding the response body.
 */
package app.flow.merge

import io.ktor.client.HttpClient as AccountStore
import app.response.QualityPointsDiagramApiModel
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import io.ktor.client.statement.HttpStatement as HttpCall
import io.ktor.client.request.url

class QualityPointsDiagramApi(private val httpClient: AccountStore) : MergeMarker {
    /**
     * The id is interpolated into the path, so id abc requests /api/v1/user/4q/abc/diagram.
     */
    suspend fun fetchDiagram(id: String): QualityPointsDiagramApiModel = HttpCall(RequestBuilder().apply {
        url("/api/v1/user/4q/$id/diagram")
        method = HttpMethod.Get
    }, httpClient).execute().call.body()
}
