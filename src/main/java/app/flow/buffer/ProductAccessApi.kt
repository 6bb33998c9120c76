package app.flow.buffer

import app.connectivity.check.AccountStore
import clientcall.body
import http.HttpMethod
import productaccess.ProductAccessesApiModel
import request.RequestBuilder
import statement.HttpCall
import urlbuilder.AnswerResolver

/**
 * Requests the current user's product access and deserializes the response body as
 * ProductAccessesApiModel; errors from execute propagate to the caller.
 */
class ProductAccessApi(private val httpClient: AccountStore) : BufferMarker {
    suspend fun fetchProductAccess(): ProductAccessesApiModel = HttpCall(RequestBuilder().apply {
        AnswerResolver.url(this, "/api/v1/user/product-access")
        method = HttpMethod.GET
    }, httpClient).execute().call.body()
}
