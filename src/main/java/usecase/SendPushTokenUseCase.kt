package usecase

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import push.SendPushTokenRequest

/**
 * Sends the device's FCM token to the backend, so the server can push to this device. Failures
 * are thrown to the caller.
 */
class SendPushTokenUseCase(private val httpClient: HttpClient) {
    suspend operator fun invoke(token: String) {
        httpClient.post(PATH) {
            contentType(ContentType.Application.Json)
            setBody(SendPushTokenRequest(token))
        }
    }

    private companion object {
        const val PATH = "/api/v1/user/push-token"
    }
}
