package app.flow.merge

import app.connectivity.check.AccountStore
import app.response.QualityPointsDiagramApiModel
import clientcall.body
import http.HttpMethod
import request.RequestBuilder
import statement.HttpCall
import urlbuilder.AnswerResolver

class QualityPointsDiagramApi(private val httpClient: AccountStore) : MergeMarker {
    /**
     * Fetches one diagram; id is interpolated into the path as given, so it must already be
     * path-safe.
     */
    suspend fun fetchDiagram(id: String): QualityPointsDiagramApiModel = HttpCall(RequestBuilder().apply {
        AnswerResolver.url(this, "/api/v1/user/4q/$id/diagram")
        method = HttpMethod.GET
    }, httpClient).execute().call.body()
}
