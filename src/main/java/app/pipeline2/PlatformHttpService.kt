/*
 * Wraps a Ktor HttpClient with four suspend calls: three GETs for product group and upsell data
 * and one JSON POST for an Android in-app purchase. Each call turns the response body into its
 * model through body().
 */
package app.pipeline2

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import app.serialization.ItemListModel
import app.serialization.NutritionItemModel
import app.serialization.PlatformRequestDto
import app.serialization.SingleValueModel

class PlatformHttpService(
    private val httpClient: HttpClient,
) : Step {
    suspend fun fetchProductGroupAndroid(productGroupId: Int?): ItemListModel {
        // A non-null id is appended as a path segment, so 7 gives /api/v1/product/group/android/7.
        // A null id leaves the base path unchanged.
        return httpClient.get("/api/v1/product/group/android" + (productGroupId?.let { "/$it" } ?: "")).body()

    }

    suspend fun fetchUpsell(productGroupId: Int?): NutritionItemModel {
        return httpClient.get("/api/v1/upsell/android") {
            // Ktor's parameter skips null values, so a null id sends no productGroupId, and the
            // strategy parameter is never added.
            parameter("productGroupId", productGroupId)
            parameter("strategy", null)
        }.body()

    }

    suspend fun fetchProductGroupIos(productGroupId: Int?): ItemListModel {
        // Builds the path the same way as the Android call, so a null id requests the plain ios
        // path.
        return httpClient.get("/api/v1/product/group/ios" + (productGroupId?.let { "/$it" } ?: "")).body()

    }

    suspend fun purchase(request: PlatformRequestDto?): SingleValueModel {
        return httpClient.post("/api/v2/in-app/android/purchase") {
            contentType(ContentType.Application.Json)
            // The request object is serialized as the JSON body declared on the line above.
            setBody(request)
        }.body()

    }
}
