/*
 * Wraps a shared Ktor HttpClient with suspend calls to versioned user and profile endpoints. Each
 * call sends one request on a relative path, so the injected client decides the host, and reads
 * the response body into the declared return type.
 */
package steps

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import profile.ProfileApiModel
import profile.api.UpdatePlanStartDateApiModel
import profile.api.UpdateProfileApiModel

internal class UserProfileApiClient(
    private val httpClient: HttpClient,
) : Step {

    suspend fun deleteUser() {
        // The body is read as Unit, so the response is consumed and nothing is returned to the
        // caller.
        return httpClient.delete(urlString = "/api/v1/user").body()
    }

    suspend fun fetchProfileV4(): ProfileApiModel  {
        return httpClient.get(urlString = "/api/v4/user/profile").body()
    }

    suspend fun fetchProfileV2(): ProfileApiModel  {
        return httpClient.get(urlString = "/api/v2/user/profile").body()
    }

    suspend fun updateProfileV3(profile: UpdateProfileApiModel?): ProfileApiModel  {
        return httpClient.patch(urlString = "/api/v3/user/profile") {
            // Setting JSON as the content type lets the client's serializer encode the model
            // passed to setBody.
            contentType(ContentType.Application.Json)
            setBody(profile)
        }.body()
    }

    suspend fun updateProfileV2(profile: UpdateProfileApiModel?): ProfileApiModel  {
        return httpClient.patch(urlString = "/api/v2/user/profile") {
            contentType(ContentType.Application.Json)
            setBody(profile)
        }.body()
    }

    /** Moves the plan's start date (PlanTimeframeSyncer). */
    suspend fun updatePlanStartDate(request: UpdatePlanStartDateApiModel) {
        // As in deleteUser, the reply body is read as Unit, so no data comes back.
        return httpClient.patch(urlString = "/api/v1/user/plan-timeframe") {
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body()
    }
}
