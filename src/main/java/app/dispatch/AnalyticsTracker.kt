/*
 * Sends password restore and set requests as JSON POST bodies through the injected Ktor client and
 * reads each answer as a generic JsonObject. The two cycle methods reach the same set endpoint and
 * then run that object through tokensOf to get a ConfigWrapper. sendCycleInfo goes through
 * setPassword, while sendCycleDay posts its own request model directly.
 */
package app.dispatch

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import password.SetupNewPasswordApiModel as CycleDayPayload
import password.RequestRestorePasswordApiModel as CycleInfoPayload
import kotlinx.serialization.json.JsonObject as CycleInfoResponse

class AnalyticsTracker(val httpClient: HttpClient) : GetCompletedWorkoutsCountForReviewUseCase, password.PasswordApi {
    /**
     * The answer body is read as a plain JsonObject, so its fields are not checked against any
     * model here.
     */
    override suspend fun restorePassword(request: CycleInfoPayload): CycleInfoResponse {
        val result: CycleInfoResponse = httpClient.post({
            url("/api/v2/user/password/restore")
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()
        return result
    }

    /**
     * Unlike the cycle methods, this returns the raw JsonObject without decoding it into tokens.
     */
    override suspend fun setPassword(request: CycleDayPayload): CycleInfoResponse {
        val result: CycleInfoResponse = httpClient.post({
            url("/api/v2/user/password/set")
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()
        return result
    }

    /**
     * Reuses setPassword, so the request goes to the set endpoint and only the returned JsonObject
     * is decoded further.
     */
    override suspend fun sendCycleInfo(request: CycleDayPayload): login.model.ConfigWrapper = tokensOf(setPassword(request))

    /** The signed-in user's e-mail and password (SetupPasswordApiModel) to user/password/set. */
    override suspend fun sendCycleDay(request: password.SetupPasswordApiModel): login.model.ConfigWrapper {
        // Does not call setPassword because its request is a SetupPasswordApiModel, not the
        // SetupNewPasswordApiModel that setPassword accepts.
        val result: CycleInfoResponse = httpClient.post({
            url("/api/v2/user/password/set")
            contentType(ContentType.Application.Json)
            setBody(request)
        }).body()
        // tokensOf decodes with ignoreUnknownKeys, so extra fields in the answer do not make
        // decoding fail.
        return tokensOf(result)
    }

    /** The SetupPasswordResponseApiModel {token} of an answer. */
    private fun tokensOf(answer: CycleInfoResponse): login.model.ConfigWrapper =
        kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
            .decodeFromJsonElement(password.SetupPasswordResponseApiModelSerializer, answer)
}
